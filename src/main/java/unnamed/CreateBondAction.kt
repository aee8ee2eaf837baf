/*
 * Invoking it asks Android to pair with the held device.
 */
package unnamed

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import kotlinx.coroutines.flow.FlowCollector

class CreateBondAction(
    val device: BluetoothDevice,
) {
    @SuppressLint("MissingPermission")
    suspend operator fun invoke(collector: FlowCollector<*>) {
        // Only starts bonding; the outcome arrives later through system bond-state broadcasts.
        device.createBond()
    }
}
