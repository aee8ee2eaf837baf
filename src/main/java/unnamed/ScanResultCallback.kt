/*
 * Forwards each BLE scan result, single or batched, to onItemFound along with this callback. Scan
 * failures are only logged and never reported to the caller.
 */
package unnamed

import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult

class ScanResultCallback(
    private val onItemFound: (ScanResult, ScanResultCallback) -> Unit,
) : ScanCallback() {
    override fun onScanResult(callbackType: Int, result: ScanResult) {
        onItemFound(result, this)
    }

    override fun onBatchScanResults(results: MutableList<ScanResult>) {
        results.forEach {
            onItemFound(it, this)
        }
    }

    override fun onScanFailed(errorCode: Int) {
        CmLogger.error("onScanFailed: $errorCode")
    }
}
