package unnamed

internal class FirmwareUpdateProgressSetter(
    private val firmwareUpdateRepository: FirmwareUpdateRepository,
) {
    fun setProgress(step: ProgressState, connection: Connection? = null) {
        CmLogger.info("Setting firmware update progress step: ${step.index}, progress: ${step.progress}")

        val updateType = connection
            ?: when (val firmwareUpdate = firmwareUpdateRepository.stateFlow.value) {
            is FirmwareUpdateState.OngoingUpdate -> firmwareUpdate.updateType
            is FirmwareUpdateState.FirmwareUpdateActive -> firmwareUpdate.data.connection
            FirmwareUpdateState.FetchingStatus,
            FirmwareUpdateState.FirmwareUpdateIdle,
            FirmwareUpdateState.FirmwareUpdateNone,
            FirmwareUpdateState.UpToDateStatus,
            -> null
        } ?: run {
            CmLogger.error("Failed to set firmware update progress: update type not cached")
            return
        }

        firmwareUpdateRepository.setFirmwareUpdate(
            FirmwareUpdateState.OngoingUpdate(
                step = step,
                updateType = updateType,
            )
        )
    }
}
