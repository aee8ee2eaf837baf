package unnamed

/**
 * Читает целое значение из тела регистра.
 */
internal class FirmwareVariantReader(
    private val calculateLongValueFromRegistryUseCase: CalculateLongValueFromRegistryUseCase,
) {
    /**
     * Преобразует байты регистра в числовое значение; если байт 6 равен -4 или -1, возвращает 0.
     */
    fun readRegistryValue(registryBody: List<Byte>): Int {
        return when (registryBody[6]) {
            (-4).toByte(), (-1).toByte() -> 0
            else -> calculateLongValueFromRegistryUseCase(registryBody, FirmwareVariantOperations.frames).toInt()
        }
    }
}
