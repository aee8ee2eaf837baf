package unnamed

internal class FirmwareUpdateInteractor(
    firmwareUpdateRepository: FirmwareUpdateStore,
    observeCmConnectionStateUseCase: ModuleStateObserver
) {
    private val firmwareUpdateRepository: FirmwareUpdateStore = firmwareUpdateRepository
    private val observeCmConnectionStateUseCase: ModuleStateObserver = observeCmConnectionStateUseCase
}
