package unnamed

import kotlinx.coroutines.flow.receiveAsFlow

internal suspend fun collectRegistry(
    registryRepositories: RegistryRepositories,
    registryId: List<Byte>,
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
