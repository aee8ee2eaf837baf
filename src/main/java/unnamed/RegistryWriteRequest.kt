package unnamed

/**
 * Registry request characteristic: write a 2-byte registry id here, then read the registry from
 * WriteRequest.
 */
val RegistryWriteRequest: RegistryData
    get() = ConfigRegistry
