package unnamed

internal class StmVersionReader(
    private val calculateLongValueFromRegistryUseCase: CalculateLongValueFromRegistryUseCase,
) {
    fun parseRegistryValue(registryBody: List<Byte>): Int? {
        val slice = registryBody.slice(0..2)
        // A header made only of 0xFC or only of 0x00 bytes carries no value.
        return if (slice.all { it == (-4).toByte() } || slice.all { it == (0).toByte() }) {
            null
        } else {
            calculateLongValueFromRegistryUseCase(registryBody, ReadByteOperations.operations).toInt()
        }
    }
}
