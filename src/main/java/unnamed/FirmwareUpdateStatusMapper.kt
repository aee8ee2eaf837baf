/*
 * Maps internal firmware-update states, progress steps and update types onto the Bluetooth
 * library's Cm status, step and update values. toFirmwareUpdateStatus is the entry point, and it
 * uses the two extension functions to convert the update type and each progress step. For an
 * ongoing update, it rebuilds the full Fetching, Initiating, Uploading step list around the
 * current step.
 */
package unnamed

import com.valberex.bluetooth.firmware_update.CmFirmwareUpdate
import com.valberex.bluetooth.firmware_update.CmFirmwareUpdateStatus
import com.valberex.bluetooth.firmware_update.CmFirmwareUpdateStep

object FirmwareUpdateStatusMapper {
    fun toFirmwareUpdateStatus(fetchStatus: FirmwareUpdateState): CmFirmwareUpdateStatus =
        when (fetchStatus) {
            is FetchingStatus -> CmFirmwareUpdateStatus.FetchingUpdateInfo
            is UpToDateStatus -> CmFirmwareUpdateStatus.UpToDate
            is FirmwareUpdateIdle -> CmFirmwareUpdateStatus.ModuleNotConnected
            is UpdateAvailableStatus -> {
                CmFirmwareUpdateStatus.Available(fetchStatus.updateInfo.updateType.toFirmwareUpdate())
            }

            is OngoingUpdate -> {
                val currentStep = fetchStatus.currentStep
                // Steps before the current one are reported as complete at 100; takeWhile relies
                // on this list being in ascending index order.
                val finishedSteps =
                    listOf(FetchingProgress(100), InitiatingProgress(100), UploadingProgress(100))
                        .takeWhile { it.index < currentStep.index }
                val remainingSteps =
                    listOf(FetchingProgress(0), InitiatingProgress(0), UploadingProgress(0)).let {
                        // If no entry has an index at or below the current one, indexOfLast gives
                        // -1 and every step stays pending.
                        val index = it.indexOfLast { step -> step.index <= currentStep.index }
                        it.subList(index + 1, it.size)
                    }
                // Example: if indices rise Fetching, Initiating, Uploading and the current step is
                // Initiating(40), the list is Fetching(100), Initiating(40), Uploading(0).
                val allSteps = finishedSteps + currentStep + remainingSteps
                CmFirmwareUpdateStatus.Ongoing(
                    fetchStatus.updateType.toFirmwareUpdate(),
                    allSteps.map { step -> step.toFirmwareUpdateStep() },
                    currentStep.toFirmwareUpdateStep(),
                )
            }

            is ExternalComponentUpdating -> CmFirmwareUpdateStatus.ModuleUpdatingComponent
        }

    fun ProgressState.toFirmwareUpdateStep(): CmFirmwareUpdateStep =
        when (this) {
            is FetchingProgress -> CmFirmwareUpdateStep.Fetching(progress)
            is InitiatingProgress -> CmFirmwareUpdateStep.Initiating(progress)
            is UploadingProgress -> CmFirmwareUpdateStep.Uploading(progress)
        }

    fun FirmwareUpdateType.toFirmwareUpdate(): CmFirmwareUpdate =
        when (this) {
            is Ext1Kind -> CmFirmwareUpdate.Ext1
            is SourceTypes -> CmFirmwareUpdate.Ext2
            is NrfSourceType -> CmFirmwareUpdate.Nrf
            is NrfConnection -> CmFirmwareUpdate.NrfBootloader
            is StmConnection -> CmFirmwareUpdate.Stm
        }
}
