/*
 * Runs as a coroutine block that reads the current firmware info snapshot and stops with an info
 * log when DTC is unavailable. Otherwise it sets the DTC time, then either reports the failure or
 * processes a DTC batch with the default command in the same scope.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.CoroutineScope

internal class DtcInitLambda(private val owner: DtcBatchSender) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val firmwareInfo = owner.firmwareInfoRepository.firmwareVersionInfo
        // A missing snapshot is treated the same as data-to-cloud being disabled. The value is
        // read once, not observed.
        if (firmwareInfo == null || !firmwareInfo.dataToCloudEnabled) {
            "DTC not supported for this device".apply {
                Log.println(Log.INFO, "CM_SDK", this)
                AppLogger.log(Log.INFO, this)
            }
            return
        }
        "Initiating DTC...".apply {
            Log.println(Log.INFO, "CM_SDK", this)
            AppLogger.log(Log.INFO, this)
        }
        // Batch processing starts only after the time was set successfully.
        when (val result = owner.setModuleTimeUseCase.setDtcTime()) {
            is Failure -> DtcFailureReporter.reportFailure(result.message)
            is SuccessState -> owner.processDtcBatch(scope, DtcCommand.DEFAULT)
        }
    }
}
