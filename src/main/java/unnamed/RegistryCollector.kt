/*
 * Suspends while collecting every change sent on the registry's channel, creating the channel if
 * it is absent. Each change is handed to a collector built with the given property ids. The call
 * returns once that channel is closed.
 */
package unnamed

import kotlinx.coroutines.flow.receiveAsFlow

internal suspend fun collectRegistry(
    registryRepositories: RegistryRepositories,
    registryId: List<Byte>,
    propertyIds: List<String>
) = registryRepositories
    .registryChangeRepository
    .getOrCreateChannel(registryId)
    .receiveAsFlow()
    .collect(
        registryUpdateCollector(
            registryRepositories = registryRepositories,
            registryId = registryId,
            propertyIds = propertyIds
        )
    )
