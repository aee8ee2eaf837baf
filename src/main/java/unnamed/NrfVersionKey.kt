package unnamed

/**
 * nRF firmware version characteristic: read, an ASCII string.
 */
object NrfVersionKey : RegistryData("a7c33001-5b1e-4e3a-9c61-0f2d8e4b7a10", Identifier.DeviceInfo) {
    override fun toString(): String = "NrfVersionKey"
}
