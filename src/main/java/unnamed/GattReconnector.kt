/*
 * Asks the stored BluetoothGatt to reconnect to its peripheral, or logs and records a failure when
 * none is held.
 */
package unnamed

import android.annotation.SuppressLint
import android.util.Log
import com.valberex.bluetooth.CmFailedToReconnectError

class GattReconnector(
    private val gattRepository: GattRepository,
) {

    /**
     * The suppression only silences the lint check; the caller must already hold the Bluetooth
     * connect permission.
     */
    @SuppressLint("MissingPermission")
    fun reconnect() {
        Log.i("CM_SDK", "Reconnecting to the peripheral...")
        AppLogger.log(Log.INFO, "Reconnecting to the peripheral...")

        // The Boolean returned by connect() is ignored, so the failure branch runs only when
        // gattState holds null.
        gattRepository.gattState.value?.also { it.connect() } ?: run {
            Log.w(
                "CM_SDK",
                "Failed to reconnect to " +
                    "the peripheral: BluetoothGatt is null"
            )
            AppLogger.log(Log.WARN, "Failed to reconnect to the peripheral: BluetoothGatt is null")
            AppLogger.logException(CmFailedToReconnectError())
        }
    }
}
