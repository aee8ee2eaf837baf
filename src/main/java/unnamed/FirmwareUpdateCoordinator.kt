/*
 * Starts a long-running job in the connection scope that reruns connection set-up whenever
 * external update data is present. After the checker lambda runs once, each emission of
 * externalUpdates that passes the filter marks the updates as internal critical. It then runs
 * BleConnector.initialize again and waits for external updates to complete. If the scope is null,
 * nothing starts.
 */
package unnamed

import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

internal class FirmwareUpdateCoordinator(
    val waitForExtUpdateToCompleteUseCase: ExternalUpdateWaitUseCase,
    val initializeUseCase: BleConnector,
    val externalUpdatesRepository: ExternalUpdatesRepository,
    private val connectionScopeRepository: ConnectionScopeRepository,
    private val firmwareInfoRepository: FirmwareVersionHolder,
) {
    fun start() {
        connectionScopeRepository.scope?.launch {
            ExternalUpdateCheckerLambda(this@FirmwareUpdateCoordinator)()
            // The filter ignores the emitted value and reads the current firmware info instead.
            // Emissions are handled one at a time, because collect finishes each block before
            // taking the next.
            externalUpdatesRepository.externalUpdates
                .filter { hasExternalUpdateData() }
                .collect {
                    externalUpdatesRepository.markAsInternalCritical()
                    initializeUseCase.initialize()
                    waitForExtUpdateToCompleteUseCase.waitForExternalUpdates()
                }
        }
    }

    fun hasExternalUpdateData(): Boolean {
        val externalVersions = firmwareInfoRepository.firmwareVersionInfoFlow.value?.externalVersions
        // For example, version1 null with version2 set gives true, while both null, or no firmware
        // info at all, gives false.
        return externalVersions != null && (externalVersions.version1 != null || externalVersions.version2 != null)
    }
}
