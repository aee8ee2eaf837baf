package unnamed

import android.bluetooth.BluetoothAdapter
import android.content.IntentFilter
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * Создает широковещательную подписку на изменения состояния Bluetooth.
 */
internal class BluetoothStateFlowProducer(
    private val bluetoothSetup: BluetoothSetup,
) {
    /**
     * Подписывается на изменения состояния адаптера Bluetooth
     * ([android.bluetooth.BluetoothAdapter.ACTION_STATE_CHANGED]).
     */
    suspend operator fun invoke(producerScope: ProducerScope<Boolean>) {
        val receiver = StateChangeReceiver(producerScope)

        bluetoothSetup.context.registerReceiver(
            receiver,
            IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED)
        )

        // flow closed, unregister receiver
        producerScope.awaitClose {
            bluetoothSetup.context.unregisterReceiver(receiver)
        }
    }
}
