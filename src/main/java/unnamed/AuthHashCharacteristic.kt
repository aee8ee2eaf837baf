package unnamed

/**
 * Auth hash characteristic.
 */
object AuthHashCharacteristic {
    val AUTH_HASH: RegistryData = AuthHashRegistry
}
