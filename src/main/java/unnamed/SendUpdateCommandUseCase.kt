/*
 * Sends the firmware update command to the module over the WriteRequest characteristic. It reports
 * initiating progress 0 first and 50 just before the write. The result is UpdateCommandSent or
 * UpdateCommandFailed.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.flow.first

internal class SendUpdateCommandUseCase(
    val writeUseCase: CharacteristicWriteUseCase,
    val setFirmwareUpdateStepUseCase: FirmwareUpdateProgressSetter,
    val externalUpdatesRepository: ExternalUpdatesRepository,
) {
    suspend fun sendUpdateCommand(update: FirmwareUpdateInfo): UpdateCommandResult {
        setFirmwareUpdateStepUseCase(InitiatingProgress(0), null)

        val waitingMessage = "Waiting for firmware update checks to complete..."
        Log.println(Log.INFO, "CM_SDK", waitingMessage)
        AppLogger.log(Log.INFO, waitingMessage)

        // Suspends until the external updates flow emits a value that FirmwareUpdateCheckPredicate
        // accepts; only then does the command step go on.
        externalUpdatesRepository.updates.first {
            FirmwareUpdateCheckPredicate()(it)
        }

        // Only a Named update can build a command; any other update counts as sent without
        // anything being written.
        if (update !is Named) return UpdateCommandSent

        val sendingMessage = "Sending firmware update command..."
        Log.println(Log.INFO, "CM_SDK", sendingMessage)
        AppLogger.log(Log.INFO, sendingMessage)

        val data = update.buildCommand() ?: return UpdateCommandFailed

        setFirmwareUpdateStepUseCase(InitiatingProgress(50), null)

        val result = writeUseCase.writeCharacteristic(WriteRequest, data)

        // WriteDeferredOutcome is the one outcome treated as failure; every other write outcome
        // counts as sent.
        return when (result) {
            is WriteDeferredOutcome -> UpdateCommandFailed
            else -> UpdateCommandSent
        }
    }
}
