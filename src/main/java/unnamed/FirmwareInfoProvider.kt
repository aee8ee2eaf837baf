package unnamed

internal class FirmwareInfoProvider(
    firmwareInfoRepository: FirmwareVersionHolder,
    connectionRepository: ConnectionDataRepository
) {
    private val firmwareInfoRepository: FirmwareVersionHolder = firmwareInfoRepository
    private val connectionRepository: ConnectionDataRepository = connectionRepository
}
