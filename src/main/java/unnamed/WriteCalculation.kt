/*
 * Holds a ValueDefinition together with its multiplier, signedness flag and integer offset.
 */
package unnamed

data class WriteCalculation(
    val byteOperation: ValueDefinition,
    val multiplier: Double,
    val isSigned: Boolean,
    val offset: Int,
)
