/*
 * Turns on notifications for a characteristic by writing the enable value to its client
 * configuration descriptor, using whichever write API the platform level offers.
 */
package unnamed

import android.annotation.SuppressLint
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattDescriptor
import android.os.Build
import java.util.UUID

/**
 * Client Characteristic Configuration Descriptor: enables notifications of a characteristic.
 */
object CccdHelper {
    /**
     * 0x2902 is the standard Bluetooth Client Characteristic Configuration descriptor, written in
     * the base UUID form.
     */
    private val CLIENT_CONFIG_UUID: UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")

    fun clientConfigUuid(): UUID = CLIENT_CONFIG_UUID

    /**
     * Starts the descriptor write; true when it was initiated.
     */
    @SuppressLint("MissingPermission")
    fun enable(gatt: BluetoothGatt, descriptor: BluetoothGattDescriptor): Boolean {
        val value = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
        // Below Android 13 (API 33), the value is set on the descriptor and the boolean write is
        // used. From 13 on, the value is passed directly and the int status is compared with
        // GATT_SUCCESS.
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            @Suppress("DEPRECATION")
            descriptor.value = value
            @Suppress("DEPRECATION")
            gatt.writeDescriptor(descriptor)
        } else {
            gatt.writeDescriptor(descriptor, value) == BluetoothGatt.GATT_SUCCESS
        }
    }
}
