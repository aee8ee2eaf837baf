/*
 * Holds a firmware info repository and a module-state observer, with no behavior of its own.
 */
package unnamed

class FirmwareInfoObserver(
    val firmwareInfoRepository: FirmwareInfoRepository,
    val observeCmConnectionStateUseCase: ModuleStateObserver
)
