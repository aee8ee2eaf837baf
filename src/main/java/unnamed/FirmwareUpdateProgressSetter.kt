/*
 * Publishes a progress step as an OngoingUpdate in the repository, taking the update type from the
 * current state when the caller passes none.
 */
package unnamed

internal class FirmwareUpdateProgressSetter(
    private val firmwareUpdateRepository: FirmwareUpdateRepository,
) {
    operator fun invoke(step: ProgressState, connection: FirmwareUpdateType? = null) {
        CmLogger.info("Setting firmware update progress step: ${step.index}, progress: ${step.progress}")

        // The type is taken from the explicit argument first, then from an ongoing or available
        // update. Every other state yields null, in which case only an error is logged and the
        // repository is not written.
        val updateType = connection
            ?: when (val firmwareUpdate = firmwareUpdateRepository.stateFlow.value) {
            is OngoingUpdate -> firmwareUpdate.updateType
            is UpdateAvailableStatus -> firmwareUpdate.updateInfo.updateType
            is FetchingStatus,
            FirmwareUpdateIdle,
            ExternalComponentUpdating,
            is UpToDateStatus,
            -> null
        } ?: run {
            CmLogger.error("Failed to set firmware update progress: update type not cached")
            return
        }

        firmwareUpdateRepository.setFirmwareUpdate(
            OngoingUpdate(
                currentStep = step,
                updateType = updateType,
            )
        )
    }
}
