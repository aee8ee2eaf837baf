/*
 * Resets the SDK's shared in-memory state to its empty defaults and logs the action to logcat and
 * through AppLogger.
 */
package unnamed

import android.util.Log

class CacheClearer(
    private val firmwareInfoRepository: FirmwareVersionHolder,
    private val propertyRepository: PropertyRepository,
    private val initializationRepository: InitializationRepository,
    private val pendingPropertyRepository: PendingPropertyRepository,
    private val externalUpdatesRepository: ExternalUpdatesRepository,
    private val propertyInfoRepository: PropertyInfoRepository,
    private val registryChangeRepository: RegistryChangeRepository,
) {

    /**
     * Sets each holder back to its empty value: null firmware info, no properties, false flags and
     * an empty property info list. It then clears pending properties and closes the registry
     * change channels.
     */
    suspend fun clearCaches() {
        Log.i("CM_SDK", "Clearing caches")
        AppLogger.log(Log.INFO, "Clearing caches")

        firmwareInfoRepository.firmwareVersionInfoFlow.value = null
        propertyRepository.updateProperties(mapOf())
        initializationRepository.stateFlow.value = false
        pendingPropertyRepository.clear()
        externalUpdatesRepository.stateFlow.value = false
        propertyInfoRepository.stateFlow.value = emptyList()
        registryChangeRepository.closeAll()
    }
}
