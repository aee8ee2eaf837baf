package unnamed

internal class FirmwareTypeReader(
    private val calculateLongValueFromRegistryUseCase: CalculateLongValueFromRegistryUseCase,
) {

    /** Reads the registry value as Int, choosing the byte layout by byte 4 of the body. */
    fun readFirmwareType(registryBody: List<Byte>): Int {
        val byteConfiguration = when (registryBody[4]) {
            (-4).toByte() -> FirmwareTypeOperations.oneByteOperations
            else -> FirmwareTypeOperations.twoByteOperations
        }

        return calculateLongValueFromRegistryUseCase(registryBody, byteConfiguration)
            .toInt()
    }
}
