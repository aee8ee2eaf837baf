package unnamed

import kotlinx.coroutines.flow.receiveAsFlow

suspend fun collectRegistry(
    registryRepositories: RegistryRepositories,
    registryId: List<String>,
    previousFeatureIds: List<String>
) = registryRepositories
    .registryChangeRepository
    .getOrCreateChannel(registryId)
    .receiveAsFlow()
    .collect(
        registryUpdateCollector(
            registryRepositories = registryRepositories,
            registryId = registryId,
            previousFeatureIds = previousFeatureIds
        )
    )
