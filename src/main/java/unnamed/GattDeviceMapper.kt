/*
 * Maps each emitted BluetoothGatt, or null, to DeviceData for the wrapped collector.
 */
package unnamed

import android.bluetooth.BluetoothGatt
import kotlinx.coroutines.flow.FlowCollector

internal class GattDeviceMapper(
    collector: FlowCollector<DeviceData?>
) : FlowCollector<Any?> {
    private val collector: FlowCollector<DeviceData?> = collector

    override suspend fun emit(value: Any?) {
        // A non-null value other than a BluetoothGatt makes this cast throw.
        val gatt = value as BluetoothGatt?
        val device = gatt?.device
        val address = device?.address
        // A null gatt, device or address emits null.
        val deviceData = if (device != null && address != null) {
            DeviceData(name = device.name, address = address)
        } else {
            null
        }
        collector.emit(deviceData)
    }
}
