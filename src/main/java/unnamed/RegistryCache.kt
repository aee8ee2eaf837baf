/*
 * Keeps writable properties in memory, keyed by string.
 */
package unnamed

class RegistryCache {
    val registries: MutableMap<String, WritableProperty> = mutableMapOf()

    fun clear() = registries.clear()

    /**
     * Remove registry with ID.
     * @param registryId Registry ID.
     */
    fun removeRegistry(registryId: List<Byte>) {
        // Entries are matched by their write info's registry ID, compared element by element, not
        // by map key, so every entry with that ID is removed.
        registries.entries.removeIf { entry: Map.Entry<String, WritableProperty> ->
            entry.value.writeInfo.registryId == registryId
        }
    }
}
