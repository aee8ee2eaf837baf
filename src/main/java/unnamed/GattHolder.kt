/*
 * Holds the current BluetoothGatt in a state flow that others can observe, derives the connected
 * device's name and address from it, and closes it. Closing logs to both logcat and AppLogger,
 * then clears the flow either way, so later getGatt calls return null.
 */
package unnamed

import android.bluetooth.BluetoothGatt
import android.util.Log
import kotlinx.coroutines.flow.MutableStateFlow

class GattHolder {

    val gattState: MutableStateFlow<BluetoothGatt?> = MutableStateFlow(null)

    fun getGatt(): BluetoothGatt? = gattState.value

    fun setGattState(gatt: BluetoothGatt?) {
        gattState.value = gatt
    }

    fun getConnectionInfo(): DeviceData? {
        return gattState.value
            ?.device
            ?.let { device ->
                val address = device.address ?: return null

                // The name may be null; only a missing address makes the whole result null.
                val name = device.name
                return DeviceData(name, address)
            }
    }

    fun closeConnection() {
        val gatt = gattState.value
        if (gatt != null) {
            gatt.close()
            val message = "Closed bluetooth connection"
            Log.println(Log.INFO, "CM_SDK", message)
            AppLogger.log(Log.INFO, message)
        } else {
            val message = "Failed to close BluetoothGatt: BluetoothGatt is null"
            Log.println(Log.WARN, "CM_SDK", message)
            AppLogger.log(Log.WARN, message)
        }
        gattState.value = null
    }
}
