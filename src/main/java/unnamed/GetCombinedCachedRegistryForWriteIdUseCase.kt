/*
 * Builds an 8-byte write registry for one registry id by placing property values at their byte
 * positions. Pending values from the cache take priority. Stored properties are used only when the
 * cache has no entry for the same identifier. Each property's writeInfo indices give the byte
 * positions, and its value bytes fill them in order. Positions that no property covers become
 * 0x00.
 */
package unnamed

class GetCombinedCachedRegistryForWriteIdUseCase(
    private val propertyRepository: IdentifierStore,
    private val pendingPropertyRepository: RegistryCache
) {
    fun buildWriteRegistry(writeRegistryId: List<Byte>): Registry {
        // Only cached entries whose writeInfo targets the requested registry id are kept.
        val registryFromCache = pendingPropertyRepository.registries.values.filter {
            it.writeInfo.registryId == writeRegistryId
        }

        // Stored properties are sorted with PropertyOrderComparator, and those without a registry
        // entry are dropped.
        val nonCachedProperties =
            propertyRepository.stateFlow.value.values.toList().sortedWith(PropertyOrderComparator())
                .mapNotNull { propertyInfo ->
                    propertyInfo.writeInfo?.let {
                        WritableProperty(
                            propertyInfo.identifier,
                            writeInfo = it,
                            value = propertyInfo.value
                        )
                    }
                }
                .filter { it.writeInfo.registryId == writeRegistryId }
                .filter {
                    registryFromCache.none { cachedProperty ->
                        cachedProperty.identifier == it.identifier
                    }
                }

        // Cached entries come last, so on a shared byte index toMap keeps the cached byte. For
        // example, a stored property at indices [0,1] with value [0x0A,0x0B] and a cached one at
        // [1] with [0x0C] give {0:0x0A, 1:0x0C}.
        val generatedWriteRegistry = (nonCachedProperties + registryFromCache)
            .map { property ->
                property.writeInfo.values.mapIndexed { index, byteIndex ->
                    byteIndex to property.value[index]
                }
            }.flatten().toMap()

        // Only indices 0 to 7 are read. With the example above the registry value is
        // [0x0A,0x0C,0,0,0,0,0,0], and any index outside that range is dropped.
        return Registry(
            id = writeRegistryId,
            body = (0 until 8).map { generatedWriteRegistry[it] ?: 0x00 }
        )
    }
}
