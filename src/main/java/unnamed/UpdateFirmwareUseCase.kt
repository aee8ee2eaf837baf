/*
 * Runs one firmware update inside a new coroutine scope that is stored in the scope repository.
 * The update steps race a Bluetooth watcher, and the first result wins. The update steps fetch the
 * available update, download its file, send the update command, drop the GATT connection, upload
 * the file and map the DFU outcome to a result, then start a reconnect in the background. Whatever
 * happens, the update state returns to FirmwareUpdateIdle and the scope repository is reset.
 */
package unnamed

import android.app.Activity
import com.valberex.bluetooth.internal.usecase.firmware_update.DfuService
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.selects.select

internal class UpdateFirmwareUseCase(
    private val firmwareUpdateRepository: FirmwareUpdateStore,
    private val getFirmwareUpdateFilePathUseCase: FirmwareFileDownloader,
    private val sendUpdateCommandUseCase: SendUpdateCommandUseCase,
    private val uploadFirmwareUpdateFileUseCase: UploadFirmwareFileUseCase,
    private val firmwareUpdateScopeRepository: FirmwareUpdateScopeRepository,
    private val disconnectGattUseCase: GattDisconnector,
    val bluetoothStatusRepository: BluetoothStatusRepository,
    val clearGattUseCase: GattClearUseCase,
    val connectionDataRepository: ConnectionDataRepository,
    val createBluetoothConnectionUseCase: ModuleConnector,
) {
    suspend operator fun invoke(firmwareUpdateActivity: Class<out Activity>?): FirmwareUpdateResult {
        // The activity class, possibly null, is set on DfuService before any upload can start.
        DfuService.firmwareUpdateActivity = firmwareUpdateActivity
        firmwareUpdateScopeRepository.reset()
        // A fresh Default-dispatcher scope per call; both racers run in it.
        val scope = CoroutineScope(Dispatchers.Default)
        firmwareUpdateScopeRepository.scope = scope

        return try {
            awaitFirstResult(scope)
        } catch (e: CancellationException) {
            UpdateFailure.Aborted
        } finally {
            // Runs after success, failure and cancellation alike, so no update state other than
            // idle outlives this call.
            firmwareUpdateRepository.setFirmwareUpdate(FirmwareUpdateIdle)
            firmwareUpdateScopeRepository.reset()
        }
    }

    // Races the update against the bluetooth status; the first result wins and the rest is cancelled.
    suspend fun awaitFirstResult(scope: CoroutineScope): FirmwareUpdateResult {
        // Both racers start at once as children of the same scope.
        val updateJob =
            scope.async {
                performFirmwareUpdate()
            }

        val bluetoothJob =
            scope.async {
                // Whatever FirstMatchingLambda returns is ignored; its return alone makes this
                // racer yield BluetoothDisabled.
                FirstMatchingLambda(this@UpdateFirmwareUseCase)()
                UpdateFailure.BluetoothDisabled
            }

        // select resumes with whichever deferred completes first; if both are already complete,
        // the update clause, listed first, wins.
        return select<FirmwareUpdateResult> {
            updateJob.onAwait { result -> result }
            bluetoothJob.onAwait { result -> result }
        }.also {
            // Cancels the losing racer. The reconnect launched in performFirmwareUpdate uses its
            // own scope and is not affected.
            scope.coroutineContext.cancelChildren()
        }
    }

    suspend fun performFirmwareUpdate(): FirmwareUpdateResult {
        // With no available update the run ends here with NoUpdateAvailable, before any download,
        // write or disconnect.
        val update =
            firmwareUpdateRepository.getAvailableUpdate() ?: return UpdateFailure.NoUpdateAvailable

        val updateType = with(FirmwareUpdateStatusMapper) { update.updateType.toFirmwareUpdate() }
        CmLogger.info("Starting firmware update $updateType...")
        AppLogger.logUpdateInfo(update)

        // If the download gives no file path, everything below is skipped and the result is
        // UploadFailure.NetworkFailed.
        return getFirmwareUpdateFilePathUseCase.downloadFirmwareFile(update.address)?.let { filePath ->
            val commandResult = sendUpdateCommandUseCase.sendUpdateCommand(update)
            // A failed command returns before the GATT disconnect and the upload.
            if (commandResult is UpdateCommandFailed) {
                return UploadFailure.CommandFailed
            }

            // The GATT connection is dropped only after the command succeeded and before the DFU
            // upload begins.
            disconnectGattUseCase.disconnect()

            val uploadOutcome = uploadFirmwareUpdateFileUseCase(filePath)
            val updateResult =
                when (uploadOutcome) {
                    is SuccessOutcome -> UpdateSucceeded
                    is AbortedOutcome -> UpdateFailure.Aborted
                    DfuInterrupted -> UpdateFailure.UnexpectedError
                    is DfuError ->
                        UploadFailure(
                            uploadOutcome.errorCode,
                            uploadOutcome.errorType,
                            uploadOutcome.errorMessage,
                        )
                }

            // Runs in a new scope that nothing here cancels. The reconnect therefore outlives this
            // call and its finally block, and the result is returned without waiting for it.
            CoroutineScope(Dispatchers.Default).launch {
                FirmwareReconnectLambda(this@UpdateFirmwareUseCase)()
            }
            updateResult
        } ?: UploadFailure.NetworkFailed
    }
}
