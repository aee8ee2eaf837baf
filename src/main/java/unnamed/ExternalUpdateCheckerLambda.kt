/*
 * Runs startup checks for an external firmware update, polling the owner's wait use case up to
 * seven times, one second apart, until it reports completion or failure, then starts the owner's
 * external updates observer. Without external update data the polling is skipped and the observer
 * starts at once.
 */
package unnamed

import com.valberex.bluetooth.connection.CmConnectResult
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay

internal class ExternalUpdateCheckerLambda(private val owner: FirmwareUpdateCoordinator) {

        suspend operator fun invoke() {
            // Do check whether external update is ongoing
            if (owner.hasExternalUpdateData()) {
                // Seven polls; if every one reports NoUpdate, the loop ends after seven one-second
                // pauses and falls through to start the observer.
                for (i in 1..7) {
                    CmLogger.info("Checking whether external update is ongoing $i/7")
                    when (owner.waitForExtUpdateToCompleteUseCase.run()) {
                        ExternalUpdateFailed -> {
                            CmLogger.error("Failed to check whether external update is ongoing")
                            // Returning here leaves the external updates observer unstarted.
                            return // stop here if something went wrong
                        }

                        is NoUpdate -> {
                            CmLogger.info("No external firmware update is ongoing")
                            delay(1.seconds)
                        }

                        is UpdateCompleted -> {
                            CmLogger.info("External firmware update is completed")
                            // Re-initializes after completion; a failure is only logged, and the
                            // observer still starts.
                            owner.initializeUseCase.initialize().apply {
                                if (this is CmConnectResult.Failure) {
                                    AppLogger.logException(error)
                                }
                            }
                            break
                        }
                    }
                }
            } else {
                CmLogger.info("Module does not support external versions, skipping checks")
                owner.externalUpdatesRepository.start()
                return
            }
            owner.externalUpdatesRepository.start() // start the observer only after the checks
            CmLogger.info("All checks for external updates are completed")
        }
    }
