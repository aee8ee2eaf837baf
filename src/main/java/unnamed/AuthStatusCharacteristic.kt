package unnamed

/**
 * Authentication status characteristic.
 */
object AuthStatusCharacteristic {
    val AUTH_STATUS: RegistryData = StatusRegistry
}
