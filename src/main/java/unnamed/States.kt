package unnamed

data class States(
    override val registryId: List<Byte>,
    val calculation: ReadCalculation,
) : ItemsProvider {

    val states = calculation.byteOperationIndices
}
