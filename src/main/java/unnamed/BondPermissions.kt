/*
 * Picks the Bluetooth permission that bonding needs for the running SDK level, checks whether it
 * is granted, and tells whether a device is already bonded.
 */
package unnamed

import android.Manifest
import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

/**
 * Permissions that bonding needs, and the bond check.
 */
object BondPermissions {
    /**
     * From Android 12 (S) onward this is the runtime BLUETOOTH_CONNECT permission; earlier
     * versions use the install-time BLUETOOTH permission.
     */
    private val permissions: List<String>
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            listOf(Manifest.permission.BLUETOOTH_CONNECT)
        } else {
            listOf(Manifest.permission.BLUETOOTH)
        }

    /**
     * The list always holds one permission, so the result is true only when that one is granted.
     */
    fun hasPermissions(context: Context): Boolean = permissions.all {
        context.checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED
    }

    fun describeMissing(): String = permissions.toString()

    /**
     * Only BOND_BONDED counts as bonded, so a device that is still bonding returns false.
     */
    @SuppressLint("MissingPermission")
    fun isBonded(device: BluetoothDevice): Boolean = device.bondState == BluetoothDevice.BOND_BONDED
}
