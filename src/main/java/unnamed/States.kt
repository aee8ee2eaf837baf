/*
 * Read info whose states are the calculation's byte operation indices.
 */
package unnamed

data class States(
    override val registryId: List<Byte>,
    val calculation: ReadCalculation,
) : ReadInfo {

    val states = calculation.byteOperationIndices
}
