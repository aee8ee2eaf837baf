/*
 * Rebuilds the cached property descriptions for the connected firmware and publishes them into the
 * PropertyStore state flow. It uses the firmware display version as the config id, loads that
 * config's stored properties from ConfigDao, and turns each one into a states, raw or range
 * property through PropertyInfoFactory. Firmware info must already be in firmwareVersionInfoFlow
 * when cacheProperties runs, or the step fails.
 */
package unnamed

import com.valberex.bluetooth.CmInvalidPropertyInfoError
import kotlinx.coroutines.flow.update

internal class PropertyInfoCacher(
    private val propertyInfoRepository: PropertyStore,
    private val propertyDao: ConfigDao,
    private val firmwareInfoRepository: FirmwareVersionHolder
) {

    suspend fun cacheProperties(): ConnectStepResult {
        CmLogger.info("Caching properties infos...")
        // The display version is the key into the config table, so without it no property list can
        // be chosen.
        val configId = firmwareInfoRepository.firmwareVersionInfoFlow.value?.displayVersion
        if (configId == null) {
            CmLogger.error("Failed to cache properties: failed to get firmware info")
            return ConnectStepFailure.INSTANCE
        }
        val propertyInfos = propertyDao.getPropertiesByConfigId(configId)
            .map {
                // Branch order matters: an entry with states becomes a states property even if
                // isRawBytes is also set.
                when {
                    it.states != null -> {
                        PropertyInfoFactory.createStatesProperty(
                            it,
                            it.states
                        )
                    }
                    it.isRawBytes -> {
                        PropertyInfoFactory.createRawProperty(
                            it
                        )
                    }
                    else -> {
                        PropertyInfoFactory.createRangeProperty(
                            it
                        )
                    }
                }
            }
            .onEach {
                // A null means the factory could not build that entry; it is reported, then
                // dropped, so the remaining properties are still cached.
                if (it == null) {
                    AppLogger.logException(CmInvalidPropertyInfoError())
                }
            }
            .filterNotNull()
        // This replaces the previous list rather than merging with it; an empty query result
        // publishes an empty list.
        propertyInfoRepository.stateFlow.update { propertyInfos }

        CmLogger.info("Properties infos have been cached")
        return SuccessResult.INSTANCE
    }
}
