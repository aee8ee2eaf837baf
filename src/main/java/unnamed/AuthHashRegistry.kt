package unnamed

/**
 * Auth hash characteristic (AuthHashCharacteristic.AUTH_HASH): write the 20-byte SHA-1 of the public key followed by the private key padded with 0xFF to 20 bytes.
 */
object AuthHashRegistry : RegistryData("a7c31007-5b1e-4e3a-9c61-0f2d8e4b7a10", Identifier.Registry) {
    override fun toString(): String = "VersionRegistry"
}
