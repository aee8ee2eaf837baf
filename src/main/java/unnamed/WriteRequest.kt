package unnamed

/**
 * Registry characteristic: a write sets a 10-byte registry (2-byte id, 8-byte value); a read returns the 10-byte registry last requested through RegistryWriteRequest.
 */
object WriteRequest : RegistryData("a7c31001-5b1e-4e3a-9c61-0f2d8e4b7a10", Identifier.Registry) {
    override fun toString(): String = "WriteRequest"
}
