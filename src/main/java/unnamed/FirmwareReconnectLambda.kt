/*
 * After a firmware update, clears the stored GATT scope and connection, then reconnects using the
 * saved serial and private key.
 */
package unnamed

import android.util.Log

internal class FirmwareReconnectLambda(private val owner: UpdateFirmwareUseCase) {
    suspend operator fun invoke() {
        // Cleared first so the reconnect does not reuse the old GATT state.
        owner.clearGattUseCase.clear()

        val connectionData = owner.connectionDataRepository.connectionData.value

        // If no connection data is stored, it only logs a warning and does not connect.
        if (connectionData == null) {
            val message = "Failed to reconnect to the module after firmware update: no connection data"
            Log.println(Log.WARN, "CM_SDK", message)
            AppLogger.log(Log.WARN, message)
        } else {
            owner.createBluetoothConnectionUseCase.connect(connectionData.serial, connectionData.privateKey)
        }
    }
}
