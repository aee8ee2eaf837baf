/*
 * Builds a ConnectedModuleInfo from the serial in the connection repository and the version info
 * in the firmware version holder. It reads both on every call, so each result reflects the state
 * at that moment.
 */
package unnamed

internal class FirmwareInfoProvider(
    firmwareInfoRepository: FirmwareVersionHolder,
    connectionRepository: ConnectionDataRepository
) {
    private val firmwareInfoRepository: FirmwareVersionHolder = firmwareInfoRepository
    private val connectionRepository: ConnectionDataRepository = connectionRepository

    // The connected module's serial and firmware versions, or null while either is unknown.
    operator fun invoke(): ConnectedModuleInfo? {
        val serial = connectionRepository.serial ?: return null
        val firmwareInfo = firmwareInfoRepository.firmwareVersionInfo ?: return null
        return ConnectedModuleInfo(serial, firmwareInfo.displayVersion, firmwareInfo.stmVersion, firmwareInfo.nrfVersion)
    }
}
