/*
 * Bridges Android's GATT callbacks to the lambdas given at construction, logging each event and
 * passing on only what callers use. Read and changed values are turned from ByteArray into
 * List<Byte>. Connection changes forward the new state but not the status, and write and
 * descriptor results forward only the status. Both the deprecated and the newer read and changed
 * overloads are overridden and feed the same lambdas, because which one the system calls depends
 * on the Android version.
 */
package unnamed

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothProfile
import kotlin.text.toHexString

class BleGattCallback(
    private val onDataRead: (List<Byte>?, Int) -> Unit,
    private val onDataChanged: (List<Byte>) -> Unit,
    private val onDataWritten: (Int) -> Unit,
    private val onDescriptorWritten: (Int) -> Unit,
    private val onConnectionStateChange: (BluetoothGatt, Int) -> Unit, //gatt, newstate
    private val onServicesDiscovered: (BluetoothGatt) -> Unit
) : BluetoothGattCallback() {

    /**
     * The status is only logged. Callers get just the gatt and newState, so a disconnect with an
     * error status looks the same to them as a clean one.
     */
    override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
        when (newState) {
            BluetoothProfile.STATE_CONNECTED -> CmLogger.silent("Connected, status: $status")
            BluetoothProfile.STATE_DISCONNECTED -> CmLogger.silent("Disconnected, status: $status")
            else -> {}
        }
        onConnectionStateChange(gatt, newState)
    }

    override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
        super.onServicesDiscovered(gatt, status)
        // High priority is requested before the caller is notified, whatever the discovery status,
        // which is neither checked nor forwarded.
        gatt.requestConnectionPriority(BluetoothGatt.CONNECTION_PRIORITY_HIGH)
        onServicesDiscovered(gatt)
    }

    @Deprecated("")
    override fun onCharacteristicRead(
        gatt: BluetoothGatt,
        characteristic: BluetoothGattCharacteristic,
        status: Int
    ) {
        // On this path the value comes from the characteristic and may be null, so the list passed
        // on can be null. The newer overload always receives a non-null array.
        val rawValue = characteristic.value
        val serviceUUID = characteristic.service.uuid
        val uuid = characteristic.uuid
        val value = rawValue?.toHexString()
        CmLogger.silent("RAW: on Read deprecated (serv:$serviceUUID char:$uuid) :[$value]")
        onDataRead(rawValue?.toList(), status)
    }

    override fun onCharacteristicRead(
        gatt: BluetoothGatt,
        characteristic: BluetoothGattCharacteristic,
        value: ByteArray,
        status: Int
    ) {
        val serviceUUID = characteristic.service.uuid
        val uuid = characteristic.uuid
        val strValue = value.toHexString()
        CmLogger.silent("RAW: on Read (serv:$serviceUUID char:$uuid) :[$strValue]")
        onDataRead(value.toList(), status)
    }

    @Deprecated("")
    override fun onCharacteristicChanged(
        gatt: BluetoothGatt,
        characteristic: BluetoothGattCharacteristic
    ) {
        val serviceUUID = characteristic.service.uuid
        val uuid = characteristic.uuid
        val value = characteristic.value.toHexString()
        CmLogger.silent("RAW: on Changed deprecated (serv:$serviceUUID char:$uuid) :[$value]")
        onDataChanged(characteristic.value.toList())
    }

    override fun onCharacteristicChanged(
        gatt: BluetoothGatt,
        characteristic: BluetoothGattCharacteristic,
        value: ByteArray
    ) {
        val serviceUUID = characteristic.service.uuid
        val uuid = characteristic.uuid
        val strValue = value.toHexString()
        CmLogger.silent("RAW: on Changed (serv:$serviceUUID char:$uuid) :[$strValue]")
        onDataChanged(value.toList())
    }

    override fun onCharacteristicWrite(
        gatt: BluetoothGatt,
        characteristic: BluetoothGattCharacteristic,
        status: Int
    ) {
        val serviceUUID = characteristic.service.uuid
        val uuid = characteristic.uuid
        CmLogger.silent("RAW: on Write (serv:$serviceUUID char:$uuid) status:$status")
        // Only the status is forwarded, so the caller cannot tell which characteristic the write
        // finished for.
        onDataWritten(status)
    }

    override fun onDescriptorWrite(
        gatt: BluetoothGatt?,
        descriptor: BluetoothGattDescriptor?,
        status: Int
    ) {
        val uuid = descriptor?.uuid
        CmLogger.silent("RAW: on Descriptor Write: (uuid:$uuid status:$status)")
        onDescriptorWritten(status)
    }

    /**
     * RSSI goes to the logs and AppLogger but reaches none of the constructor lambdas, and the
     * status is ignored.
     */
    override fun onReadRemoteRssi(gatt: BluetoothGatt?, rssi: Int, status: Int) {
        CmLogger.info("RSSI level: $rssi")
        AppLogger.logRssiLevel(rssi)
    }
}
