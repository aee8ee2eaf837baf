package unnamed

internal class RegistryValueReader2(
    private val calculateLongValueFromRegistryUseCase: CalculateLongValueFromRegistryUseCase,
) {

    /** Reads the registry value as Int, choosing the byte layout by byte 4 of the body. */
    fun readFirmwareType(registryBody: List<Byte>): Int {
        val byteConfiguration = when (registryBody[4]) {
            (-4).toByte() -> ConfigLists.firstList
            else -> ConfigLists.secondList
        }

        return calculateLongValueFromRegistryUseCase(registryBody, byteConfiguration)
            .toInt()
    }
}
