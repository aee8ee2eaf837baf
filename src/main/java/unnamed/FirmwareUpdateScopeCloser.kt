/*
 * Resets firmware update work by closing its scope first, then setting the update state back to
 * idle.
 */
package unnamed

class FirmwareUpdateScopeCloser(
    val firmwareUpdateScopeRepository: FirmwareUpdateScopeRepository,
    val firmwareUpdateRepository: FirmwareUpdateRepository
) {

    fun resetFirmwareUpdate() {
        firmwareUpdateScopeRepository.close()
        firmwareUpdateRepository.setFirmwareUpdate(FirmwareUpdateIdle)
    }
}
