package unnamed

/**
 * Result of fetching a registry: RegistrySuccess with the registry, or FailureResult3.
 */
sealed interface RegistryResult
