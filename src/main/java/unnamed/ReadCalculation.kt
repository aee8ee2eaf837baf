/*
 * Describes how read bytes become a number: which byte positions to use, then the multiplier, the
 * sign handling and the offset.
 */
package unnamed

data class ReadCalculation(
    val byteOperations: List<ReadByteOperation>,
    val multiplier: Double,
    val isSigned: Boolean,
    val offset: Int
) {
    val byteOperationIndices: List<Int>
        get() = byteOperations.map { it.position }
}
