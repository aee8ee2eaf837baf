package unnamed

/**
 * Public key characteristic (PublicKeyCharacteristic.PUBLIC_KEY): read, the module's public key bytes.
 */
object PublicKeyRegistry : RegistryData("a7c31004-5b1e-4e3a-9c61-0f2d8e4b7a10", Identifier.Registry) {
    override fun toString(): String = "PayloadRegistry"
}
