/*
 * Logs a check, then reads the DTC-enabled flag from a registry body through the flag's byte
 * operations; only a value of exactly 1 counts as enabled.
 */
package unnamed

import android.util.Log

class DtcEnabledChecker(val calculateLongValueFromRegistryUseCase: CalculateLongValueFromRegistryUseCase) {
    fun isDtcEnabled(registryBody: List<Byte>): Boolean {
        val msg = "Checking whether DTC is enabled..."
        Log.println(Log.INFO, "CM_SDK", msg)
        AppLogger.log(Log.INFO, msg)

        return calculateLongValueFromRegistryUseCase(
            registryBody,
            DtcEnabledFlag.flagByteOperations
        )
            .toInt() == 1
    }
}
