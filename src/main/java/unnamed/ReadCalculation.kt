package unnamed

data class ReadCalculation(
    val byteOperations: List<ReadByteOperation>,
    val multiplier: Double,
    val isSigned: Boolean,
    val offset: Int
) {
    fun getByteOperationIndices(): List<Int> {
        return byteOperations.map { it.position }
    }
}
