package unnamed

import kotlinx.coroutines.flow.first

/**
 * Ждет первое событие состояния Bluetooth, подходящее под условие.
 */
internal class AwaitBluetoothDisabledLambda(
    private val owner: ConnectionCoordinator,
) {
    /**
     * Ждет, пока придет первое подходящее событие состояния Bluetooth.
     */
    internal suspend operator fun invoke() {
        owner.bluetoothStatusRepository.events
            .first(StatePredicate())
    }
}
