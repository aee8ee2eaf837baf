package unnamed

import android.util.Log

class BleConfigCacheValidator(
    private val configDao: ConfigDao,
    private val refreshBleConfigForModuleUseCase: ConfigFetcher,
    private val getModuleInfoUseCase: FirmwareInfoProvider,
    private val deleteOldConfigsUseCase: ConfigStore
) {
    suspend fun validateCache(): SyncState {
        "Validating BLE config cache...".log()
        val moduleInfo = getModuleInfoUseCase() ?: run {
            "Failed to validate BLE config cache: failed to get module info".log(Log.ERROR)
            return UnknownSyncState
        }
        deleteOldConfigsUseCase()
        val cachedConfig = configDao.findBySerial(moduleInfo.combinedFirmwareType)
        return if (cachedConfig == null) {
            "BLE config not cached, refreshing".log()
            refreshConfig(moduleInfo, true)
        } else {
            if (cachedConfig.toConfigInfo() == moduleInfo) {
                "BLE config cache found".log()
                SuccessState
            } else {
                "BLE config versions not matching, refreshing".log()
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
