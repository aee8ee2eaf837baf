package unnamed

import com.valberex.bluetooth.internal.usecase.firmware_update.DfuService
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.selects.select

internal class FirmwareUpdateUseCase3(
    private val firmwareUpdateRepository: FirmwareUpdateStore,
    private val getFirmwareUpdateFilePathUseCase: FirmwareFileDownloader,
    private val sendUpdateCommandUseCase: FirmwareUpdateUseCase2,
    private val uploadFirmwareUpdateFileUseCase: FirmwareUpdateUseCase,
    private val firmwareUpdateScopeRepository: DefaultSession,
    private val disconnectGattUseCase: GattDisconnector,
    private val bluetoothStatusRepository: BluetoothStatusRepository,
    private val clearGattUseCase: GattClearUseCase,
    private val connectionDataRepository: ConnectionDataRepository,
    private val createBluetoothConnectionUseCase: ModuleConnector,
) {
    suspend operator fun invoke(firmwareUpdateActivity: Class<*>): FirmwareUpdateResult {
        DfuService.firmwareUpdateActivity = firmwareUpdateActivity
        firmwareUpdateScopeRepository.reset()
        val scope = CoroutineScope(Dispatchers.Default)
        firmwareUpdateScopeRepository.scope = scope

        return try {
            awaitFirstResult(scope)
        } catch (e: CancellationException) {
            CancelledOutcome
        } finally {
            firmwareUpdateRepository.setFirmwareUpdate(FirmwareUpdateIdle)
            firmwareUpdateScopeRepository.reset()
        }
    }

    // Races the update against the bluetooth status; the first result wins and the rest is cancelled.
    suspend fun awaitFirstResult(scope: CoroutineScope): FirmwareUpdateResult {
        val updateJob =
            scope.async {
                performFirmwareUpdate()
            }

        val bluetoothJob =
            scope.async {
                bluetoothStatusRepository.bluetoothStatusFlow.firstMatchingResult(this@FirmwareUpdateUseCase3)
            }

        return select<FirmwareUpdateResult> {
            updateJob.onAwait { result -> result }
            bluetoothJob.onAwait { result -> result }
        }.also {
            scope.coroutineContext.cancelChildren()
        }
    }

    suspend fun performFirmwareUpdate(): FirmwareUpdateResult {
        val update =
            firmwareUpdateRepository.getAvailableUpdate() ?: return SuccessOutcome

        val updateType = with(FirmwareUpdateStatusMapper) { update.connection.toFirmwareUpdate() }
        CmLogger.info("Starting firmware update $updateType...")
        AppLogger.logUpdateInfo(update)

        return getFirmwareUpdateFilePathUseCase.downloadFirmwareFile(update.address)?.let { filePath ->
            val result = sendUpdateCommandUseCase.runFirmwareUpdate(update)
            if (result is UploadAborted) {
                return AbortedOutcome
            }

            disconnectGattUseCase.disconnect()

            val updateFirmware = uploadFirmwareUpdateFileUseCase.startUpdate(filePath)
            val newResult =
                when (updateFirmware) {
                    DfuCompleted -> CompletedOutcome
                    DfuCancelled -> CancelledOutcome
                    DfuInterrupted -> InterruptedOutcome
                    is DfuError ->
                        UploadFailure(
                            updateFirmware.errorCode,
                            updateFirmware.errorType,
                            updateFirmware.errorMessage,
                        )
                }

            CoroutineScope(Dispatchers.Default).launch {
                postUpdateCleanup(
                    firmwareUpdateRepository = firmwareUpdateRepository,
                    disconnectGattUseCase = disconnectGattUseCase,
                    clearGattUseCase = clearGattUseCase,
                    connectionDataRepository = connectionDataRepository,
                    createBluetoothConnectionUseCase = createBluetoothConnectionUseCase,
                )
            }
            newResult
        } ?: UpdateFailure
    }
}
