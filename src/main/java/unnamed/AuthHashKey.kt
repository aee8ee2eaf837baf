package unnamed

/**
 * Auth hash characteristic.
 */
object AuthHashKey {
    val AUTH_HASH: RegistryData = VersionRegistry
}
