package unnamed

import kotlinx.coroutines.CoroutineScope

class RegistryRefreshAction(
    val worker: RefreshBleConfigsUseCase,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        worker.refreshBleConfigs()
    }
}
