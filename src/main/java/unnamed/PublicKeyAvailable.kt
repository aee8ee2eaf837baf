package unnamed

/**
 * The module's public key.
 */
data class PublicKeyAvailable(val bytes: List<Byte>) : PublicKeyResult
