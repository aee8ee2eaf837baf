/*
 * Bundles the Bluetooth adapter, the Android context and the connection repositories, and reacts
 * to connection-state callbacks. handleConnectionStateChange drops callbacks for any BluetoothGatt
 * except the one held in gattRepository and hands disconnects to onDisconnected. On connect, it
 * either closes a device whose address differs from the target or starts service discovery and an
 * RSSI read.
 */
package unnamed

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothProfile
import android.content.Context
import android.util.Log

class GattConnectionContext(
    val bluetoothAdapter: BluetoothAdapter?,
    val connectionDataRepository: ConnectionDataRepository,
    val context: Context,
    val readRepository: ChannelReceiver,
    val registryChangeRepository: RegistryChangeRepository,
    val writeRepository: WriteRepository,
    val descriptorWriteRepository: DescriptorWriteRepository,
    val gattRepository: GattRepository
) {

    companion object {
        fun handleConnectionStateChange(
            connection: GattConnectionContext,
            gatt: BluetoothGatt,
            newState: Int,
            onDisconnected: () -> Unit
        ) {
            // A gatt left from an earlier connection is logged and ignored, so it cannot trigger
            // onDisconnected for the current connection.
            if (gatt != connection.gattRepository.gattState.value) {
                val msg = "Connection state changed for a foreign BluetoothGatt, ignoring..."
                Log.println(Log.INFO, "CM_SDK", msg)
                AppLogger.log(Log.INFO, msg)
                return
            }

            // The connecting and disconnecting states match no branch and are ignored.
            when (newState) {
                BluetoothProfile.STATE_DISCONNECTED -> {
                    onDisconnected()
                }

                BluetoothProfile.STATE_CONNECTED -> {
                    // If the device address and the connection data are both null, both sides are
                    // null, and this counts as a match.
                    if (gatt.device?.address != connection.connectionDataRepository.connectionData.value?.hwAddress) {
                        val msg =
                            "Connected device does not match target device, closing connection..."
                        Log.println(Log.INFO, "CM_SDK", msg)
                        AppLogger.log(Log.INFO, msg)

                        connection.gattRepository.closeConnection()
                    } else {
                        gatt.discoverServices()

                        gatt.readRemoteRssi()
                    }
                }
            }
        }
    }
}
