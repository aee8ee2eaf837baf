/*
 * Stops the BLE scan tied to the stored callback. The collector and throwable are ignored, and a
 * null scanner does nothing.
 */
package unnamed

import android.bluetooth.le.BluetoothLeScanner
import kotlinx.coroutines.flow.FlowCollector

/**
 * Stop scanning.
 */
class ScanErrorLambda(
    private val scanner: BluetoothLeScanner?,
    private val callback: ScanResultCallback
) {
    suspend operator fun invoke(collector: FlowCollector<*>, throwable: Throwable) {
        scanner?.stopBleScan(callback)
    }
}
