package unnamed

/**
 * Result of reading the module's public key.
 */
sealed interface PublicKeyResult
