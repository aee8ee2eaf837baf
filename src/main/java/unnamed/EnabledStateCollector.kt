/*
 * Emits one Boolean for whether Bluetooth is on, querying the adapter only after permissions are
 * granted.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Выдает, включен ли Bluetooth; при отсутствии разрешений выдает false.
 */
internal class EnabledStateCollector(
    private val bluetoothSetup: BluetoothSetup,
) {
    internal suspend operator fun FlowCollector<Boolean>.invoke() = when (bluetoothSetup.checkBluetoothPermissionsUseCase.checkPermissions()) {
        GrantedStatus -> {
            emit(BluetoothAdapters.isBluetoothEnabled(bluetoothSetup.bluetoothAdapter))
        }

        is MissingPermissions -> {
            // Missing permissions yield false, indistinguishable from a disabled adapter.
            emit(false)
        }
    }
}
