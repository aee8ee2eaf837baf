package unnamed

/**
 * The auth hash was written.
 */
data object AuthSuccess : AuthResult
