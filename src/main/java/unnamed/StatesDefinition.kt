/*
 * Registry entry for a states property, its byte positions taken from the write calculation.
 */
package unnamed

data class StatesDefinition(
    override val registryId: List<Byte>,
    val calculation: WriteCalculation,
    val defaultValue: PropertyState,
) : RegistryEntry {

    val range: IntRange = calculation.byteOperation.range

    override val values: Iterable<Int>
        get() = range
}
