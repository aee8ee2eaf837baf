package unnamed

/**
 * Result of fetching a registry: RegistrySuccess with the registry, or RegistryFailure.
 */
sealed interface RegistryResult
