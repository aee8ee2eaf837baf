package unnamed

import android.content.Context
import com.valberex.bluetooth.CmModule
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow

class ObserveCmModuleUseCase(
    connectionDataRepository: ConnectionDataRepository,
    gattRepository: GattHolder,
    context: Context
) {
    private val connectionDataRepository: ConnectionDataRepository =
        connectionDataRepository
    private val gattRepository: GattHolder = gattRepository
    private val context: Context = context

    /**
     * The module being connected (null when none): its serial and address from the connection
     * data, its name from the connected device, or the default module name.
     */
    operator fun invoke(): Flow<CmModule?> = combine(
        connectionDataRepository.connectionData,
        flow<DeviceData?> { gattRepository.gattState.collect(GattDeviceMapper(this)) }
    ) { connectionData, device ->
        connectionData?.let {
            CmModule(
                serial = it.serial,
                name = device?.name ?: context.getDefaultModuleName(),
                macAddress = it.hwAddress,
            )
        }
    }
}
