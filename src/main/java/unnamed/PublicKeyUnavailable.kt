package unnamed

/**
 * The public key could not be read.
 */
data object PublicKeyUnavailable : PublicKeyResult
