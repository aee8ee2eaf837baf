package unnamed

/**
 * Result of requesting one registry from the module: RegistrySuccess, ReadStateFailed (the module
 * answered with another registry) or RegistryInterrupted (the write or read itself failed).
 */
sealed interface LoadRegistryState
