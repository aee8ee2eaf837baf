/*
 * Polls the module's external component versions until neither reports -1, then reports whether
 * any wait happened. Each busy round publishes ExternalComponentUpdating, clears the connection
 * caches and sleeps ten seconds. The loop has no round limit. run only delegates to
 * waitForExternalUpdates.
 */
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
            // A failed fetch ends the wait at once with ExternalUpdateFailed, even after earlier
            // busy rounds.
            when (result) {
                is FailureVerdict -> return ExternalUpdateFailed
                is ExternalVersionsSuccess -> {
                    val externalVersions = result.externalVersions
                    // A version of -1 means the component is currently being updated
                    val ext1Updating = externalVersions.version1 == -1
                    val ext2Updating = externalVersions.version2 == -1

                    if (ext1Updating || ext2Updating) {
                        val message = "Module is updating an external component, waiting"
                        Log.i("CM_SDK", message)
                        AppLogger.log(Log.INFO, message)
                        firmwareUpdateRepository.setFirmwareUpdate(ExternalComponentUpdating)
                        clearConnectionCachesUseCase.clearCaches()
                        delay(10.seconds)
                        // Marks that at least one wait happened, so a later clean read counts as a
                        // completed update.
                        needToClearCaches = true
                        continue
                    }

                    val message = "There are no ongoing external updates"
                    Log.i("CM_SDK", message)
                    AppLogger.log(Log.INFO, message)
                    // Example: a read of (-1, 3), a ten-second wait, then (4, 3) sets
                    // FirmwareUpdateIdle and returns UpdateCompleted with (4, 3). A first read of
                    // (4, 3) returns NoUpdate instead.
                    return if (needToClearCaches) {
                        firmwareUpdateRepository.setFirmwareUpdate(FirmwareUpdateIdle)
                        UpdateCompleted(externalVersions)
                    } else {
                        NoUpdate(externalVersions)
                    }
                }
            }
        }
    }
}
