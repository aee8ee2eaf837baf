/*
 * Reports which Bluetooth runtime permissions the app still lacks. As a side effect of each check,
 * it also publishes whether the Bluetooth adapter is enabled through the shared boolean signal.
 * The set of permissions it checks depends on the platform level, but callers get the same result
 * type on every Android version.
 */
package unnamed

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

class BluetoothPermissionChecker(
    private val context: Context,
    private val bluetoothStatusRepository: BooleanSignal,
    private val bluetoothAdapter: BluetoothAdapter?
) {

    fun checkPermissions(): PermissionStatus {
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            listOf(
                Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_SCAN
            )
        } else {
            listOf(
                Manifest.permission.BLUETOOTH,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        }

        val missingPermissions = permissions.filter {
            context.checkSelfPermission(it) != PackageManager.PERMISSION_GRANTED
        }

        // A missing adapter counts as disabled, so the signal receives false instead of being
        // skipped.
        val bluetoothEnabled = bluetoothAdapter?.isEnabled ?: false
        bluetoothStatusRepository.events.tryEmit(bluetoothEnabled)

        return if (missingPermissions.isEmpty()) GrantedStatus
        else MissingPermissions(missingPermissions)
    }
}
