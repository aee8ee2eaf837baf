/*
 * Fills the property value store from device registries. Known property definitions are grouped by
 * the registry ID in their read info, each registry is loaded once in comparator order, and its
 * properties are mapped against it and stored. A failed registry is logged and skipped; an
 * interrupted load ends the whole run with CacheInterrupted. mapNotNull on a list runs every load
 * before the forEach, so an interruption returns before any values are stored.
 */
package unnamed

import com.valberex.bluetooth.CmPropertyReadError

internal class PropertyCacheManager(
    private val propertyRepository: PropertyRepository,
    private val requestRegistryUseCase: RegistryLoader,
    private val propertyInfoRepository: PropertyInfoRepository
) {

    suspend fun cacheProperties(): PropertyCacheResult {
        CmLogger.info("Caching properties...")

        // Keys are nullable because properties without read info land under null.
        val propertiesByRegistryId = mutableMapOf<List<Byte>?, MutableList<PropertyDefinition>>()

        propertyInfoRepository.properties.forEach { property ->
            propertiesByRegistryId
                .getOrPut(property.readInfo?.registryId) { mutableListOf() }
                .add(property)
        }

        // Dropping the null group leaves properties without read info uncached and ensures the !!
        // below never sees null.
        propertiesByRegistryId.filterKeys { it != null }
            .toList()
            .sortedWith(ListPairComparator())
            .mapNotNull { (registryId, properties) ->
                when (val state = requestRegistryUseCase.loadRegistry(registryId!!)) {
                    is RegistrySuccess -> state.registry to properties
                    ReadStateFailed -> {
                        CmLogger.error("Failed to cache properties: ${properties.map { it.identifier }}")
                        // Reports the failing registry ID as formatted by ByteFormatter, while the
                        // log line lists the affected property identifiers.
                        AppLogger.logException(CmPropertyReadError(ByteFormatter.format(registryId)))
                        null
                    }
                    RegistryInterrupted -> {
                        // Non-local return from cacheProperties itself, abandoning the remaining
                        // registries.
                        return CacheInterrupted
                    }
                }
            }.forEach { (registry, properties) ->
                propertyRepository.putValues(
                    PropertyMapper.mapProperties(properties, registry)
                )
            }

        CmLogger.info("Properties cached successfully")

        return SuccessStatus.INSTANCE
    }
}
