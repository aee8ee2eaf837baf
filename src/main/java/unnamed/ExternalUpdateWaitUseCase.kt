package unnamed

import android.util.Log
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

internal class ExternalUpdateWaitUseCase(
    private val firmwareUpdateRepository: FirmwareUpdateStore,
    private val clearConnectionCachesUseCase: CacheClearer,
    private val getExternalVersionsUseCase: GetExternalVersionsUseCase
) {
    suspend fun run(): ExternalUpdateResult = waitForExternalUpdates()

    suspend fun waitForExternalUpdates(): ExternalUpdateResult {
        var needToClearCaches = false

        while (true) {
            val result = getExternalVersionsUseCase.fetchExternalVersions()
            when (result) {
                is FailureVerdict -> return ExternalUpdateFailed
                is ExternalVersionsSuccess -> {
                    val moduleInfo = result.externalVersions
                    // A version of -1 means the component is currently being updated
                    val stmUpdating = moduleInfo.version1 == -1
                    val nrfUpdating = moduleInfo.version2 == -1

                    if (stmUpdating || nrfUpdating) {
                        val message = "Module is updating an external component, waiting"
                        Log.i("CM_SDK", message)
                        AppLogger.log(Log.INFO, message)
                        firmwareUpdateRepository.setFirmwareUpdate(FirmwareUpdateNone)
                        clearConnectionCachesUseCase.clearCaches()
                        delay(10.seconds)
                        needToClearCaches = true
                        continue
                    }

                    val message = "There are no ongoing external updates"
                    Log.i("CM_SDK", message)
                    AppLogger.log(Log.INFO, message)
                    return if (needToClearCaches) {
                        firmwareUpdateRepository.setFirmwareUpdate(FirmwareUpdateIdle)
                        UpdateCompleted(moduleInfo)
                    } else {
                        NoUpdate(moduleInfo)
                    }
                }
            }
        }
    }
}
