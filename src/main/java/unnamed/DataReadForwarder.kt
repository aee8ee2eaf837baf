/*
 * Forwards each GATT read result as a success or failure event to the connection's read channel.
 */
package unnamed

import android.bluetooth.BluetoothGatt

class DataReadForwarder(private val connection: GattConnectionContext) : (List<Byte>?, Int) -> Unit {
    override fun invoke(data: List<Byte>?, status: Int) {
        // Null data fails even with a GATT_SUCCESS status.
        val event = if (data == null || status != BluetoothGatt.GATT_SUCCESS) { ErrorCodeFailure(status) } else { ReadSuccess(data) }
        connection.readRepository.channel.trySend(event)
    }
}
