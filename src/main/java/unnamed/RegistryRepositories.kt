package unnamed

import kotlinx.coroutines.launch

internal class RegistryRepositories(
    val connectionScopeRepository: ConnectionScopeRepository,
    val registryChangeRepository: RegistryChangeRepository,
    val pendingPropertyRepository: RegistryCache,
    val propertyRepository: IdentifierStore,
    val propertyInfoRepository: PropertyStore,
) {
    /**
     * For each registry the properties are read from, collects the registry values the module
     * notifies in the connection scope, so that the property values follow them.
     */
    fun subscribeToPropertiesChanges() {
        val scope = connectionScopeRepository.scope ?: return
        propertyInfoRepository.properties
            .groupBy { it.readInfo?.registryId }
            .forEach { (registryId, properties) ->
                if (registryId == null) return@forEach
                scope.launch {
                    collectRegistry(this@RegistryRepositories, registryId, properties.map { it.identifier })
                }
            }
    }
}
