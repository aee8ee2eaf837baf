/*
 * Starts a BLE scan with the stored callback. The collector is ignored, and a null scanner makes
 * the call do nothing.
 */
package unnamed

import android.bluetooth.le.BluetoothLeScanner
import kotlinx.coroutines.flow.FlowCollector

/**
 * Start scanning when collection begins.
 */
class ScanCollectLambda(
    private val scanner: BluetoothLeScanner?,
    private val callback: ScanResultCallback
) {
    suspend operator fun invoke(collector: FlowCollector<*>) {
        scanner?.startBleScan(callback)
    }
}
