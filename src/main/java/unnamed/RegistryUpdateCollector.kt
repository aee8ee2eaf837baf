package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Takes each registry value the module notifies for [registryId]: the properties named in
 * [propertyIds] get their values from it, and pending writes to that registry are dropped.
 */
internal fun registryUpdateCollector(
    registryRepositories: RegistryRepositories,
    registryId: List<Byte>,
    propertyIds: List<String>,
): FlowCollector<List<Byte>> = FlowCollector { body ->
    val registry = Registry(registryId, body)
    val properties = registryRepositories.propertyInfoRepository.properties.filter {
        propertyIds.contains(it.identifier)
    }
    registryRepositories.propertyRepository.putValues(PropertyMapper.mapProperties(properties, registry))
    registryRepositories.pendingPropertyRepository.removeRegistry(registryId)
}
