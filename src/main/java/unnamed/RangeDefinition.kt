/*
 * Registry entry for a range property, its byte positions taken from its write calculation.
 */
package unnamed

data class RangeDefinition(
    override val registryId: List<Byte>,
    val calculation: WriteCalculation,
    val valueRange: ClosedFloatingPointRange<Double>,
    val step: Double,
    val defaultValue: Double,
) : RegistryEntry {

    /**
     * Computed once at construction.
     */
    val range: IntRange = calculation.byteOperation.range

    override val values: Iterable<Int>
        get() = range
}
