package unnamed

/**
 * Where a property is written to: the registry id and the byte positions its value fills.
 */
interface RegistryEntry {
    val registryId: List<Byte>

    val values: Iterable<Int>
}
