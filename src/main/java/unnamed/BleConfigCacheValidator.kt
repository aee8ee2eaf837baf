package unnamed

import android.util.Log

class BleConfigCacheValidator(
    private val configDao: ConfigDao,
    private val refreshBleConfigForModuleUseCase: ConfigFetcher,
    private val getModuleInfoUseCase: FirmwareInfoProvider,
    private val deleteOldConfigsUseCase: ConfigStore
) {
    suspend fun validateCache(): SyncState {
        CmLogger.info("Validating BLE config cache...")
        val moduleInfo = getModuleInfoUseCase() ?: run {
            CmLogger.error("Failed to validate BLE config cache: failed to get module info")
            return UnknownSyncState
        }
        deleteOldConfigsUseCase()
        val cachedConfig = configDao.findBySerial(moduleInfo.combinedFirmwareType)
        return if (cachedConfig == null) {
            CmLogger.info("BLE config not cached, refreshing")
            refreshConfig(moduleInfo, true)
        } else {
            if (cachedConfig.toConfigInfo() == moduleInfo) {
                CmLogger.info("BLE config cache found")
                SuccessState
            } else {
                CmLogger.info("BLE config versions not matching, refreshing")
                configDao.delete(cachedConfig)
                refreshConfig(moduleInfo, true)
            }
        }
    }

    suspend fun refreshConfig(moduleInfo: ModuleInfo, retry: Boolean): SyncState {
        return when (refreshBleConfigForModuleUseCase(moduleInfo)) {
            ConfigStoreResult.Success -> SuccessState
            ConfigStoreResult.ApiError -> {
                if (retry) {
                    refreshConfig(moduleInfo, false)
                } else {
                    GenericErrorState
                }
            }

            ConfigStoreResult.Unauthorized -> UnauthorizedState
            ConfigStoreResult.IoError -> GenericErrorState
        }
    }
}
