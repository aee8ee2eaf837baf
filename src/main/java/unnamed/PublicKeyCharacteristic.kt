package unnamed

/**
 * Public key characteristic.
 */
object PublicKeyCharacteristic {
    val PUBLIC_KEY: RegistryData = PublicKeyRegistry
}
