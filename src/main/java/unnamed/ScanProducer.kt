/*
 * Runs a BLE scan that feeds a producer scope, sending a result whose serial matches and stopping
 * the scan when that happens. The scan is stopped again when the scope closes. With a null scanner
 * nothing scans, and the producer just waits for the scope to close.
 */
package unnamed

import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanResult
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class ScanProducer(private val scanner: BluetoothLeScanner?, private val serial: String) {
    suspend fun produce(scope: ProducerScope<ScannedModule>) {
        fun onScanResult(result: ScanResult, callback: ScanResultCallback) {
            // Results that cannot be converted, or whose serial differs, are ignored.
            val info = result.toScanModule()?.takeIf { it.serial == serial } ?: return
            scanner?.stopBleScan(callback); scope.trySend(info)
        }
        fun stopScanOnClose(callback: ScanResultCallback) {
            scanner?.stopBleScan(callback)
        }
        val scanCallback = ScanResultCallback(::onScanResult)
        scanner?.startBleScan(scanCallback)
        scope.awaitClose { stopScanOnClose(scanCallback) }
    }
}
