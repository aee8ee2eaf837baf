package unnamed

internal class RegistryRepositories(
    val connectionScopeRepository: ConnectionScopeRepository,
    val registryChangeRepository: ChannelRegistry,
    val pendingPropertyRepository: RegistryCache,
    val propertyRepository: IdentifierStore,
    val propertyInfoRepository: PropertyStore,
)
