package unnamed

import android.bluetooth.BluetoothDevice
import android.content.IntentFilter
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun ProducerScope<BondState>.produceBondStates(
    contextHolder: ContextHolder,
    deviceAddress: String
) {
    val bondStateReceiver = BondStateReceiver(deviceAddress, this)
    contextHolder.context.registerReceiver(bondStateReceiver, IntentFilter(BluetoothDevice.ACTION_BOND_STATE_CHANGED))
    awaitClose {
        contextHolder.context.unregisterReceiver(bondStateReceiver)
    }
}
