/*
 * Checks that the stored BLE config matches the connected module and fetches a new one when it is
 * missing or differs, turning each outcome into a SyncState. validateCache gets module info,
 * prunes old configs, looks up by serial, then hands off to refreshConfig.
 */
package unnamed

import android.util.Log

internal class BleConfigCacheValidator(
    private val configDao: ConfigEntityDao,
    private val refreshBleConfigForModuleUseCase: ConfigFetcher,
    private val getModuleInfoUseCase: FirmwareInfoProvider,
    private val deleteOldConfigsUseCase: ConfigStore
) {
    suspend fun validateCache(): SyncState {
        CmLogger.info("Validating BLE config cache...")
        // Without module info, nothing is pruned or fetched, and the result is UnknownSyncState.
        val moduleInfo = getModuleInfoUseCase() ?: run {
            CmLogger.error("Failed to validate BLE config cache: failed to get module info")
            return UnknownSyncState.INSTANCE
        }
        deleteOldConfigsUseCase()
        val cachedConfig = configDao.findBySerial(moduleInfo.serial)
        return if (cachedConfig == null) {
            CmLogger.info("BLE config not cached, refreshing")
            refreshConfig(moduleInfo, true)
        } else {
            if (cachedConfig.toConfigInfo() == moduleInfo) {
                CmLogger.info("BLE config cache found")
                SyncSuccess.INSTANCE
            } else {
                CmLogger.info("BLE config versions not matching, refreshing")
                // The stale entry is deleted before fetching, so a failed fetch leaves nothing
                // cached for this serial.
                configDao.delete(cachedConfig)
                refreshConfig(moduleInfo, true)
            }
        }
    }

    suspend fun refreshConfig(moduleInfo: ConnectedModuleInfo, retry: Boolean): SyncState {
        return when (refreshBleConfigForModuleUseCase.fetchConfig(moduleInfo)) {
            ConfigFetchResult.Done -> SyncSuccess.INSTANCE
            ConfigFetchResult.Failed -> {
                // With retry true, one more attempt runs with retry false, so there are at most
                // two fetches. Failed then Done gives SyncSuccess, and Failed twice gives
                // NetworkSyncState. Offline is never retried.
                if (retry) {
                    refreshConfig(moduleInfo, false)
                } else {
                    NetworkSyncState
                }
            }

            ConfigFetchResult.Cleared -> UnauthorizedState.INSTANCE
            ConfigFetchResult.Offline -> NetworkSyncState
        }
    }
}
