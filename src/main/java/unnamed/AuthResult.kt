package unnamed

/**
 * Result of writing the auth hash.
 */
sealed interface AuthResult
