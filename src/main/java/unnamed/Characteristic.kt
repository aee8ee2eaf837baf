package unnamed

/**
 * Public key characteristic.
 */
object Characteristic {
    val PUBLIC_KEY: RegistryData = PayloadRegistry
}
