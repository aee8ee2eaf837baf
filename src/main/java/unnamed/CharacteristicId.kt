package unnamed

/**
 * Characteristics named by role.
 */
object CharacteristicId {
    /** Registry change notifications: each notification is a 10-byte registry. */
    val NOTIFICATION: RegistryData = ChannelRegistry
}
