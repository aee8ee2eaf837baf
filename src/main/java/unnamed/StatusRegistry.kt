package unnamed

/**
 * Authentication status characteristic (AuthStatusCharacteristic.AUTH_STATUS): read, first byte 0x01 when the connection is authenticated.
 */
object StatusRegistry : RegistryData("a7c31006-5b1e-4e3a-9c61-0f2d8e4b7a10", Identifier.Registry) {
    override fun toString(): String = "StatusRegistry"
}
