/*
 * Turns scanned modules into app-facing CmModule values, using a default name from string
 * resources when a module advertises none. ModuleNameMapper sits in a flow pipeline, mapping each
 * scan list it receives and passing it downstream.
 */
package unnamed

import com.valberex.bluetooth.CmModule
import com.valberex.bluetooth.R
import kotlinx.coroutines.flow.FlowCollector

/**
 * The module as an app sees it, named [defaultName] when it advertises no name.
 */
fun ScannedModule.withDefaultName(defaultName: String): CmModule =
    CmModule(macAddress = hwAddress, name = name ?: defaultName, serial = serial)

class ModuleNameMapper(
    val collector: FlowCollector<List<CmModule>>,
    val resourceProvider: ModuleScanner,
) : FlowCollector<List<ScannedModule>> {
    override suspend fun emit(value: List<ScannedModule>) {
        // Looked up on every list, so each list gets the current resource value.
        val defaultName = resourceProvider.context.getString(R.string.default_module_name)
        collector.emit(value.map {
            CmModule(
                macAddress = it.hwAddress,
                name = it.name ?: defaultName,
                serial = it.serial,
            )
        })
    }
}
