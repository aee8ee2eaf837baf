package unnamed

/**
 * Registry request characteristic (RegistryWriteRequest): write a 2-byte registry id to choose the registry that the next read of WriteRequest returns.
 */
object ConfigRegistry : RegistryData("a7c31005-5b1e-4e3a-9c61-0f2d8e4b7a10", Identifier.Registry) {
    override fun toString(): String = "ConfigRegistry"
}
