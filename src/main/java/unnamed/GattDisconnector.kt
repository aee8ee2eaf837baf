/*
 * Asks the connected peripheral to disconnect using the BluetoothGatt held in the repository
 * state, and reports an Unexpected error when no connection object exists.
 */
package unnamed

import com.valberex.bluetooth.Unexpected

import javax.inject.Inject

internal class GattDisconnector @Inject constructor(
    private val gattRepository: GattRepository,
) {

    fun disconnect() {
        CmLogger.info("Disconnecting from the peripheral...")

        // Reads the state once, so a connection stored after this line is not disconnected.
        val bluetoothGatt = gattRepository.gattState.value
        if (bluetoothGatt != null) {
            // Android only starts the disconnect here; completion arrives later through the GATT
            // callback.
            bluetoothGatt.disconnect()
        } else {
            val message = "Failed to disconnect from the peripheral: " +
                    "BluetoothGatt is null"
            CmLogger.warn(message)
            AppLogger.logException(Unexpected(message))
        }
    }
}
