package unnamed

import kotlin.ranges.ClosedFloatingPointRange

data class Range(
    val registryId: List<Int>,
    private val calculation: ReadCalculation,
    private val valueRange: ClosedFloatingPointRange<Double>,
): ItemsProvider {
    val values: List<Int> = calculation.indices
    override val items: List<Any> get() = registryId
}
