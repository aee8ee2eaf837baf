/*
 * Reads the nRF bootloader version from a registry body, decoding it with the injected use case at
 * the BootloaderVersionLayout offsets.
 */
package unnamed

import android.util.Log

internal class BootloaderVersionReader(
    calculateLongValueFromRegistryUseCase: CalculateLongValueFromRegistryUseCase
) {
    private val calculateLongValueFromRegistryUseCase = calculateLongValueFromRegistryUseCase

    fun readBootloaderVersion(registryBody: List<Byte>): Int {
        val message = "Getting nRF bootloader version..."
        Log.i("CM_SDK", message)
        AppLogger.log(Log.INFO, message)

        val offsets = BootloaderVersionLayout.offsets
        // The body needs at least six bytes; if index 5 holds 0xFC, 0 is returned without
        // decoding.
        val status = registryBody[5]
        return if (status != 0xFC.toByte()) {
            calculateLongValueFromRegistryUseCase(registryBody, offsets).toInt()
        } else {
            0
        }
    }
}
