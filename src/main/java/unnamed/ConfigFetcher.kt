package unnamed

import com.valberex.bluetooth.internal.data.remote.dto.ConfigDto

internal class ConfigFetcher(
    cmSdkService: FirmwareApi,
    configDao: EventMarker,
    propertyDao: ConfigDao
) {
    private val cmSdkService = cmSdkService
    private val configDao = configDao
    private val propertyDao = propertyDao

    suspend fun fetchConfig(moduleInfo: ModuleInfo2): ConfigFetchResult {
        CmLogger.info("Fetching BLE config for ${moduleInfo.serial}...")

        try {
            val responseDto = cmSdkService.fetchConfig(
                serial = moduleInfo.serial,
                stmVersion = moduleInfo.stmVersion,
                nrfVersion = moduleInfo.nrfVersion,
                combinedFirmwareType = moduleInfo.combinedFirmwareType
            )
            storeConfig(responseDto, moduleInfo)
        } catch (throwable: Exception) {
            return when {
                throwable.isUnauthorized() -> {
                    CmLogger.error("Failed to fetch config: unauthorized")
                    configDao.deleteAll()
                    ConfigFetchResult.Cleared
                }

                throwable.isOffline() -> {
                    CmLogger.warn("Failed to fetch config: offline")
                    ConfigFetchResult.Offline
                }

                throwable.isNoBleConfig() -> {
                    CmLogger.warn("There is no BLE config for the module")
                    ConfigFetchResult.Done
                }

                else -> {
                    CmLogger.warn("Failed to fetch config: $throwable")
                    ConfigFetchResult.Failed
                }
            }
        }

        return ConfigFetchResult.Done
    }

    suspend fun storeConfig(
        configDto: ConfigDto,
        moduleInfo: ModuleInfo2
    ) {
        configDao.insertConfig(
            ConfigEntity(
                moduleInfo.serial,
                moduleInfo.combinedFirmwareType,
                moduleInfo.stmVersion,
                moduleInfo.nrfVersion,
                System.currentTimeMillis()
            )
        )
        propertyDao.insertConfigs(
            configDto.configuration_version_1?.map { config ->
                PropertyInfoEntity(
                    configuration = moduleInfo.combinedFirmwareType,
                    identifier = config.identifier,
                    unit_identifier = config.unit_identifier,
                    variant = config.variant,
                    raw_bytes = config.raw_bytes,
                    min_value = config.min_value,
                    max_value = config.max_value,
                    states = config.states?.map { state ->
                        PropertyStateEntity(state.identifier, state.value)
                    },
                    read_info = config.read_info?.asEntity(),
                    write_info = config.write_info?.asEntity()
                )
            } ?: emptyList()
        )
    }
}
