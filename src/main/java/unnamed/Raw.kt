/*
 * Read info pairing a registry ID with a range of byte positions.
 */
package unnamed

data class Raw(
    override val registryId: List<Byte>,
    val bytePositions: IntRange,
) : ReadInfo
