/*
 * Read info that pairs a registry ID with a calculation and an allowed value range; items returns
 * the registry ID bytes.
 */
package unnamed

import kotlin.ranges.ClosedFloatingPointRange

data class Range(
    override val registryId: List<Byte>,
    val calculation: ReadCalculation,
    val valueRange: ClosedFloatingPointRange<Double>,
): ReadInfo {
    val values: List<Int> = calculation.byteOperationIndices
    override val items: List<Any> get() = registryId
}
