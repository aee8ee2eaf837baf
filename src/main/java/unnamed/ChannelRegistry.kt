package unnamed

/**
 * Registry change characteristic (CharacteristicId.NOTIFICATION): notifies each changed registry as 10 bytes (2-byte id, 8-byte value).
 */
object ChannelRegistry : RegistryData("a7c31003-5b1e-4e3a-9c61-0f2d8e4b7a10", Identifier.Registry) {
    override fun toString(): String = "ChannelRegistry"
}
