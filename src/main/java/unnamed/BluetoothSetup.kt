/*
 * Bundles the Bluetooth collaborators that a connection flow needs and offers a single teardown
 * step.
 */
package unnamed

import android.bluetooth.BluetoothAdapter
import android.content.Context

internal class BluetoothSetup(
    val context: Context,
    val connectionDataRepository: ConnectionDataRepository,
    val createBluetoothConnectionUseCase: ModuleConnector,
    val bluetoothStatusRepository: BooleanSignal,
    private val clearConnectionUseCase: ConnectionResetUseCase,
    private val clearGattUseCase: GattClearUseCase,
    private val clearFirmwareUpdateUseCase: FirmwareUpdateScopeCloser,
    val bluetoothAdapter: BluetoothAdapter?,
    val checkBluetoothPermissionsUseCase: BluetoothPermissionChecker
) {
    /**
     * Tears down in a fixed sequence: disconnect, then clear the GATT holder, then reset
     * firmware-update state. Each call suspends in turn, so a later step starts only after the
     * earlier one has returned.
     */
    suspend fun clearAll(){
        clearConnectionUseCase.disconnect()
        clearGattUseCase.clear()
        clearFirmwareUpdateUseCase.resetFirmwareUpdate()
    }
}
