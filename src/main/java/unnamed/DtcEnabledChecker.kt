package unnamed

import android.util.Log

class DtcEnabledChecker(val calculateLongValueFromRegistryUseCase: RegistryValueCalculatorKt) {
    fun isDtcEnabled(registryBody: List<EntityItem>): Boolean {
        val msg = "Checking whether DTC is enabled..."
        Log.println(Log.INFO, "CM_SDK", msg)
        AppLogger.log(Log.INFO, msg)

        return calculateLongValueFromRegistryUseCase.calculateValue(
            registryBody,
            RangePolicy.registry
        )
            .toInt() == 1
    }
}
