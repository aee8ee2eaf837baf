/*
 * Registry entry for raw bytes read at the given positions.
 */
package unnamed

data class RawDefinition(
    override val registryId: List<Byte>,
    val bytePositions: IntRange,
) : RegistryEntry {

    override val values: Iterable<Int>
        get() = bytePositions
}
