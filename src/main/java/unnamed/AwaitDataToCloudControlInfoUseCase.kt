/*
 * Waits for one control-info registry, logs it in hex, and builds DtcControlInfo. The value is
 * computed over the registry's value ids, and a flag is read from byte 4.
 */
package unnamed

internal class AwaitDataToCloudControlInfoUseCase(
    private val registryChangeRepository: RegistryChangeRepository,
    private val calculateLongValueFromRegistryUseCase: CalculateLongValueFromRegistryUseCase
) {
    suspend operator fun invoke(): ControlResult {
        // A null from receiveOne becomes DtcInfoFailure, so no value is computed in that case.
        val registryData = registryChangeRepository
            .receiveOne(RegistryIds.controlInfoIds()) ?: return DtcInfoFailure

        CmLogger.info("Received DTC control info: ${ByteFormatter.format(registryData)}")

        // toInt keeps only the low 32 bits of the computed Long.
        val value = calculateLongValueFromRegistryUseCase(
            registryData,
            RegistryIds.byteCountOperations
        ).toInt()
        // The flag is true only when the byte at this index equals 0x01; any other byte gives
        // false.
        val position = 4

        return ControlInfoSuccess(DtcControlInfo(value, registryData[position] == 0x01.toByte()))
    }
}
