package unnamed

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import kotlinx.coroutines.channels.ProducerScope

/**
 * Sends true when the Bluetooth adapter turns on and false when it turns off.
 */
internal class StateChangeReceiver(
    private val scope: ProducerScope<Boolean>,
) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != BluetoothAdapter.ACTION_STATE_CHANGED) return
        when (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)) {
            BluetoothAdapter.STATE_ON -> scope.trySend(true)
            BluetoothAdapter.STATE_OFF -> scope.trySend(false)
        }
    }
}
