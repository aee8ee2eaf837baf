package unnamed

internal data class States(
    override val registryId: List<UByte>,
    val calculation: ReadCalculation,
) : ItemsProvider {

    val states = calculation.byteOperationIndices
}
