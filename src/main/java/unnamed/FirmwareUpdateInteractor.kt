/*
 * Holds a FirmwareUpdateStore and a ModuleStateObserver and exposes both as public properties,
 * adding no behaviour.
 */
package unnamed

internal class FirmwareUpdateInteractor(
    firmwareUpdateRepository: FirmwareUpdateStore,
    observeCmConnectionStateUseCase: ModuleStateObserver
) {
    val firmwareUpdateRepository: FirmwareUpdateStore = firmwareUpdateRepository
    val observeCmConnectionStateUseCase: ModuleStateObserver = observeCmConnectionStateUseCase
}
