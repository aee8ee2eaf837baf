package unnamed

import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.launch

internal class FirmwareUpdateCoordinator(
    private val waitForExtUpdateToCompleteUseCase: ExternalUpdateWaitUseCase,
    private val initializeUseCase: BleConnector,
    private val externalUpdatesRepository: ExternalUpdatesRepository,
    private val connectionScopeRepository: ConnectionScopeRepository,
    private val firmwareInfoRepository: FirmwareVersionHolder,
) {
    fun start() {
        connectionScopeRepository.scope?.launch {
            externalUpdatesRepository.externalUpdates
                .takeWhile { hasExternalUpdateData() }
                .collect {
                    externalUpdatesRepository.markAsInternalCritical()
                    initializeUseCase.initialize()
                    waitForExtUpdateToCompleteUseCase.waitForExternalUpdates()
                }
        }
    }

    private fun hasExternalUpdateData(): Boolean {
        val externalVersions = firmwareInfoRepository.firmwareInfo.value?.externalVersions
        return externalVersions != null && (externalVersions.bacicsVersion != null || externalVersions.strackoraVersion != null)
    }
}
