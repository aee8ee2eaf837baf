/*
 * Gates a firmware update request on the module's current connection state and converts the update
 * use case's outcome into the public CmFirmwareUpdateResult. The state is sampled once from the
 * observed flow, and only a connected module goes on to the update. Every result, including the
 * early refusals, is logged before it is returned.
 */
package unnamed

import android.app.Activity
import com.valberex.bluetooth.connection.CmConnectionState
import com.valberex.bluetooth.firmware_update.CmFirmwareUpdateError
import com.valberex.bluetooth.firmware_update.CmFirmwareUpdateResult
import kotlinx.coroutines.flow.first

internal class FirmwareUpdateRunner(
    private val observeCmConnectionStateUseCase: ModuleStateObserver,
    private val updateFirmwareUseCase: UpdateFirmwareUseCase,
) {

    suspend fun updateFirmware(activityClass: Class<out Activity>?): CmFirmwareUpdateResult {
        CmLogger.info("Firmware update requested")
        // first() suspends until the flow emits and takes that single state, so later state
        // changes are not observed.
        val moduleState = observeCmConnectionStateUseCase.observeModuleState().first()
        val firmwareUpdateResult = when (moduleState) {
            is CmConnectionState.Connecting.FirmwareUpdateOngoing -> {
                CmFirmwareUpdateResult.Failure(CmFirmwareUpdateError.CmUpdateOngoing())
            }

            // Reached only when no update is ongoing, because the FirmwareUpdateOngoing branch
            // above matches first; any other non-Connected state is refused here.
            !is CmConnectionState.Connected -> {
                CmFirmwareUpdateResult.Failure(CmFirmwareUpdateError.CmModuleNotConnected())
            }

            else -> {
                runFirmwareUpdate(activityClass)
            }
        }
        logFirmwareUpdateResult(firmwareUpdateResult)
        return firmwareUpdateResult
    }

    private suspend fun runFirmwareUpdate(activityClass: Class<out Activity>?): CmFirmwareUpdateResult {
        return with(updateFirmwareUseCase) {
            // with lets invoke call the use case directly.
            when (val result = invoke(activityClass)) {
                UpdateSucceeded -> CmFirmwareUpdateResult.Success
                is FirmwareUpdateFailure -> {
                    // Each failure case maps to its own CmFirmwareUpdateError; only upload
                    // failures carry the DFU code, type and message.
                    val cmError = when (result) {
                        UploadFailure.CommandFailed -> CmFirmwareUpdateError.CmUpdateCommandError()
                        is UploadFailure -> CmFirmwareUpdateError.CmUploadError(
                            dfuErrorCode = result.errorCode,
                            dfuErrorType = result.errorType,
                            dfuErrorMessage = result.errorMessage,
                        )

                        UploadFailure.NetworkFailed -> CmFirmwareUpdateError.CmNetworkError()
                        UpdateFailure.NoUpdateAvailable -> CmFirmwareUpdateError.CmNoUpdateAvailable()
                        UpdateFailure.Aborted -> CmFirmwareUpdateError.CmAborted()
                        UpdateFailure.BluetoothDisabled -> CmFirmwareUpdateError.CmBluetoothDisabled()
                        UpdateFailure.UnexpectedError -> CmFirmwareUpdateError.CmUnexpectedError()
                    }
                    CmFirmwareUpdateResult.Failure(cmError)
                }
            }
        }
    }
}
