/*
 * Runs a Bluetooth LE scan as a cold Flow that emits the growing list of discovered modules.
 * startScan first checks permissions and that a scanner exists, returning an empty flow if either
 * fails. When the flow is collected, the scanner starts; when collection ends, it stops. While it
 * runs, scan results feed a shared MutableStateFlow through addScanResult. Every emitted module
 * gets the default name string, and the flow is bounded by the given duration.
 */
package unnamed

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.le.ScanResult
import android.content.Context
import android.util.Log
import com.valberex.bluetooth.CmModule
import com.valberex.bluetooth.scan.CmScanDuration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update

/** The priority of this scanner's crash-log lines. */
private const val LOG_PRIORITY = Log.DEBUG

class ModuleScanner(
    private val adapter: BluetoothAdapter?,
    private val checkBluetoothPermissionsUseCase: BluetoothPermissionChecker,
    val context: Context,
) {

    /**
     * Permissions are checked at runtime just below, and SecurityException from the scanner calls
     * is caught.
     */
    @SuppressLint("MissingPermission")
    fun startScan(timeOut: CmScanDuration): Flow<List<CmModule>> {
        // Check permissions
        val permissionResult = checkBluetoothPermissionsUseCase.checkPermissions()
        // On missing permissions the caller gets a flow that completes at once with no emissions,
        // not an error.
        if (permissionResult is MissingPermissions) {
            CmLogger.error("Failed to initiate discovery: permissions ${permissionResult.missingPermissions} missing")
            return emptyFlow()
        }

        // Get scanner
        val scanner = adapter?.bluetoothLeScanner ?: run {
            CmLogger.error("Failed to initiate discovery: bluetooth disabled")
            return emptyFlow()
        }

        // Create a scan result flow
        val scanResults = MutableStateFlow<List<ScannedModule>>(emptyList())

        // The callback's second argument is ignored; every result goes into the same scanResults
        // state.
        val scanCallback = ScanResultCallback { scanResult, _ -> addScanResult(scanResults, scanResult) }

        // Create flow
        val flow = scanResults
            .onStart {
                AppLogger.log(LOG_PRIORITY, "Initiating scanning...")
                CmLogger.info("Start scanning modules")
                try {
                    // The scan starts only when a collector subscribes; on SecurityException the
                    // flow still emits the empty initial list until it ends.
                    scanner.startScan(scanCallback)
                } catch (e: SecurityException) {
                    AppLogger.logError(LOG_PRIORITY, "Failed to initiate discovery", e)
                    CmLogger.error("Failed to initiate discovery", e)
                    AppLogger.log(LOG_PRIORITY, "Failed initiating scanning")
                }
            }
            .onCompletion {
                AppLogger.log(LOG_PRIORITY, "Completing scanning")
                CmLogger.info("Stop scanning modules")
                try {
                    // Runs on normal end, on timeout and on cancellation, so the scan is stopped
                    // whenever collection stops.
                    scanner.stopScan(scanCallback)
                } catch (e: SecurityException) {
                    AppLogger.logError(LOG_PRIORITY, "Failed to stop discovery", e)
                    CmLogger.error("Failed to stop discovery", e)
                }
            }
            .map { modules -> modules.map { it.withDefaultName(context.getDefaultModuleName()) } }

        // Apply timeouts
        return flow.withTimeout(timeOut.duration)
    }

    private fun addScanResult(
        scanResults: MutableStateFlow<List<ScannedModule>>,
        scanResult: ScanResult,
    ) {
        // Results that do not convert to a module are dropped.
        val moduleInfo = scanResult.toScanModule() ?: return

        // Update the list of scan results, replacing any entry with the same serial
        scanResults.update { currentResults ->
            currentResults
                .associateBy { it.serial }
                .toMutableMap()
                .apply {
                    // associateBy keeps the list order and put replaces a value in place, so a
                    // repeated serial keeps its slot: [A(s1), B(s2)] plus A'(s1) gives [A', B],
                    // and a new C(s3) is appended.
                    put(moduleInfo.serial, moduleInfo)
                }.values.toList()
        }
    }
}
