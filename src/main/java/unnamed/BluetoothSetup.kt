package unnamed

import android.bluetooth.BluetoothAdapter
import android.content.Context

class BluetoothSetup(
    private val context: Context,
    private val connectionDataRepository: ConnectionDataRepository,
    private val createBluetoothConnectionUseCase: ModuleConnector,
    private val bluetoothStatusRepository: BooleanSignal,
    private val clearConnectionUseCase: ConnectionResetUseCase,
    private val clearGattUseCase: GattClearUseCase,
    private val clearFirmwareUpdateUseCase: FirmwareUpdateScopeCloser,
    private val bluetoothAdapter: BluetoothAdapter?,
    private val checkBluetoothPermissionsUseCase: BluetoothPermissionChecker
) {
    suspend fun clearAll(){
        clearConnectionUseCase.disconnect()
        clearGattUseCase.clearGatt()
        clearFirmwareUpdateUseCase.resetFirmwareUpdate()
    }
}
