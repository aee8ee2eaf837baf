package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Русское описание: Выдает, включен ли Bluetooth; при отсутствии разрешений выдает false.
 */
internal class EnabledStateCollector(
    private val receiverHolder: BluetoothSetup,
) {
    internal suspend operator fun FlowCollector<Boolean>.invoke() = when (receiverHolder.checkBluetoothPermissionsUseCase.checkPermissions()) {
        GrantedStatus -> {
            emit(BluetoothAdapters.isBluetoothEnabled(receiverHolder.bluetoothAdapter))
        }

        is MissingPermissions -> {
            emit(false)
        }
    }
}
