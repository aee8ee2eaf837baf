package unnamed

class RegistryCache {
    val registries: MutableMap<CacheId, WritableProperty> = mutableMapOf()

    fun clear() = registries.clear()

    /**
     * Remove registry with ID.
     * @param registryId Registry ID.
     */
    fun removeRegistry(registryId: List<Int>) {
        registries.entries.removeIf { entry: Map.Entry<CacheId, WritableProperty> ->
            entry.value.writeInfo.registryId() == registryId
        }
    }
}
