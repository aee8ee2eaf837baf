/*
 * Invoking it suspends while the worker refreshes BLE configurations.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class RegistryRefreshAction(
    val worker: RefreshBleConfigsUseCase,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        worker.refreshBleConfigs()
    }
}
