package unnamed

import com.valberex.bluetooth.CmModule
import com.valberex.bluetooth.R
import kotlinx.coroutines.flow.FlowCollector

class ModuleNameMapper(
    val collector: FlowCollector<List<CmModule>>,
    val resourceProvider: ResourceProvider,
) : FlowCollector<List<ModuleInfo>> {
    override suspend fun emit(value: List<ModuleInfo>) {
        val defaultName = resourceProvider.context.getString(R.string.default_module_name)
        collector.emit(value.map {
            CmModule(
                macAddress = it.address,
                name = it.name ?: defaultName,
            )
        })
    }
}
