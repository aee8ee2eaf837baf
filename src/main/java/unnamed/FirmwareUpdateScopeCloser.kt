package unnamed

class FirmwareUpdateScopeCloser(
    val firmwareUpdateScopeRepository: DefaultSession,
    val firmwareUpdateRepository: FirmwareUpdateRepository
) {

    fun resetFirmwareUpdate() {
        firmwareUpdateScopeRepository.close()
        firmwareUpdateRepository.setFirmwareUpdate(FirmwareUpdateIdle)
    }
}
