package unnamed

/**
 * Writing the auth hash failed.
 */
data object WriteAuthHashFailure : AuthResult
