package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay

/**
 * Sends the DTC command to the device,
 * waits for the batch data,
 * sends it to the cloud,
 * and then initiates the next round after a delay.
 *
 * Failures are reported via DtcFailureReporter.
 */
internal class DtcBatchSender(
    val connectionScopeRepository: ConnectionScopeRepository,
    val firmwareInfoRepository: FirmwareVersionHolder,
    val setModuleTimeUseCase: SetDtcTimeUseCase,
    private val getDataToCloudBatchUseCase: DataToCloudUseCases,
    private val uploadDataToCloudUseCase: DtcUploader,
    private val sendDtcCommandUseCase: DtcCommandSender,
    private val firmwareUpdateRepository: FirmwareUpdateRepository,
) {

    /**
     * Starts data to cloud for the connected module: only when it is enabled for the module, sets
     * the module's DTC time, then processes batches (see DtcInitLambda).
     */
    suspend fun send() = coroutineScope { DtcInitLambda(this@DtcBatchSender)(this) }

    /**
     * Processes one “batch round”.
     *
     * @param scope coroutine scope used to wait for the batch data
     * @param dtcCommand which command to send
     */
    suspend fun processDtcBatch(
        scope: CoroutineScope,
        dtcCommand: DtcCommand,
    ) {
        CmLogger.info("Preparing to process DTC batch...")
        // Do not process DTC while a firmware update is ongoing
        when (firmwareUpdateRepository.stateFlow.value) {
            is OngoingUpdate -> {
                CmLogger.info("Cancelling DTC: firmware update is ongoing")
                return
            }
            else -> Unit // all good
        }
        // 1. Start waiting for the batch data
        val waitForData = scope.async { getDataToCloudBatchUseCase.waitAndProcessDtcBatch() }

        // 2. Send the command
        when (sendDtcCommandUseCase.sendCommand(dtcCommand)) {
            is DtcCommandFailure -> {
                // Failed to send the command: report and exit
                DtcFailureReporter.reportFailure("Failed to send DTC command")
                return
            }

            CommandSent -> Unit
        }

        // 3. Wait for the batch data
        when (val result = waitForData.await()) {
            is DtcBatchReadFailure -> {
                // Reading the batch failed
                DtcFailureReporter.reportFailure(result.message)
                return
            }

            is ReadSuccessResult -> {
                // 4. Upload the batch to the cloud
                when (val uploadRes = uploadDataToCloudUseCase.uploadDtc(result.data)) {
                    is FailureWithMessage -> {
                        DtcFailureReporter.reportFailure(uploadRes.message)
                        return
                    }

                    DtcUploadSuccess.instance -> Unit

                    OfflineState.instance -> {
                        return
                    }
                }
                delay(800)

                // 5. Start the next round
                processDtcBatch(scope, DtcCommand(result.isMoreDataAvailable, true))
            }

            DtcBatchEmpty -> {
                // Means there is no data and we're done
                return
            }
        }
    }
}
