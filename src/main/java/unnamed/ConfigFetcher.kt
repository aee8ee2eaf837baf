/*
 * Downloads a module's BLE config from the cloud and saves it locally. fetchConfig calls the
 * service with the module's serial and versions, passes the response to storeConfig, and turns any
 * exception into a ConfigFetchResult. storeConfig writes one config row stamped with the current
 * time, then one property row per entry, each keyed by the combined firmware type. The private
 * extensions convert access-info DTOs to entities and sort failures into unauthorized, offline,
 * missing config or other.
 */
package unnamed

import com.valberex.bluetooth.internal.data.remote.dto.ConfigDto
import com.valberex.bluetooth.internal.data.remote.dto.PropertyAccessInfoDto
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.HttpException

internal class ConfigFetcher(
    cmSdkService: FirmwareApi,
    configDao: ConfigEntityDao,
    propertyDao: ConfigDao
) {
    private val cmSdkService = cmSdkService
    private val configDao = configDao
    private val propertyDao = propertyDao

    suspend fun fetchConfig(moduleInfo: ConnectedModuleInfo): ConfigFetchResult {
        CmLogger.info("Fetching BLE config for ${moduleInfo.serial}...")

        try {
            val responseDto = cmSdkService.fetchConfig(
                moduleId = moduleInfo.serial,
                stmVersion = moduleInfo.stmVersion,
                nrfVersion = moduleInfo.nrfVersion,
                combinedFirmwareType = moduleInfo.combinedFirmwareType
            )
            // A failure inside storeConfig is caught below as well, so a database error is sorted
            // by the same rules as a network one.
            storeConfig(responseDto, moduleInfo)
        } catch (throwable: Exception) {
            return when {
                // Rethrown so that coroutine cancellation is not reported as a fetch result.
                throwable is CancellationException -> throw throwable

                throwable.isUnauthorized() -> {
                    CmLogger.error("Failed to fetch config: unauthorized")
                    // A 401 removes every stored config row before Cleared is reported.
                    configDao.deleteAll()
                    ConfigFetchResult.Cleared
                }

                throwable.isOffline() -> {
                    CmLogger.warn("Failed to fetch config: offline")
                    ConfigFetchResult.Offline
                }

                // A 404 gives Done, the same result as a successful fetch, but nothing is stored.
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
        moduleInfo: ConnectedModuleInfo
    ) {
        // The config row is written first, so if the property insert then throws, this row stays
        // saved.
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
                    configId = moduleInfo.combinedFirmwareType,
                    identifier = config.identifier,
                    unitIdentifier = config.unit_identifier,
                    variant = config.variant,
                    isRawBytes = config.raw_bytes,
                    minValue = config.min_value,
                    maxValue = config.max_value,
                    states = config.states?.map { state ->
                        PropertyStateEntity(state.identifier, state.value)
                    },
                    readInfo = config.read_info?.asEntity(),
                    writeInfo = config.write_info?.asEntity()
                )
            } ?: emptyList()
        )
    }
}

/**
 * Copies each access-info field one to one into the entity, with no value converted.
 */
private fun PropertyAccessInfoDto.asEntity() = PropertyAccessInfoEntity(
    registryId = registry_id,
    calculation = calculation,
    valueSigned = value_signed,
    valueMultiplier = value_multiplier,
    valueOffset = value_offset,
    startByte = start_byte,
    endByte = end_byte,
    step = step,
    defaultValue = default_value,
)

// The cloud answers 401 to a request without a valid API key.
private fun Exception.isUnauthorized() = this is HttpException && code() == 401

// No connection to the cloud: unknown host, refused or timed-out connection.
private fun Exception.isOffline() = this is IOException

// The cloud answers 404 when it holds no BLE config for the module.
private fun Exception.isNoBleConfig() = this is HttpException && code() == 404
