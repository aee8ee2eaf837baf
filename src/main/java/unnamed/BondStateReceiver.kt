/*
 * Broadcast receiver that maps bond-state change intents for one device address into BondState
 * values and offers them to a producer channel.
 */
package unnamed

import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import kotlinx.coroutines.channels.ProducerScope

private const val EXTRA_REASON = "android.bluetooth.device.extra.REASON"
private const val UNBOND_REASON_AUTH_REJECTED = 2
private const val UNBOND_REASON_REMOVED = 9

class BondStateReceiver(
    private val address: String,
    private val scope: ProducerScope<BondState>
) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            BluetoothDevice.ACTION_BOND_STATE_CHANGED -> {
                val deviceAddress = BluetoothIntents.getDeviceAddress(intent)
                val bondState = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.BOND_NONE)
                // A missing reason defaults to Int.MAX_VALUE, which matches neither reason
                // constant, so an unbond with no reason becomes None.
                val reason = intent.getIntExtra(EXTRA_REASON, Int.MAX_VALUE)
                // For example, BOND_NONE with reason 9 gives Removed and BOND_NONE with reason 2
                // gives Rejected. Any other bond state gives null and is dropped below.
                val state = when {
                    bondState == BluetoothDevice.BOND_BONDED -> BondState.Bonded
                    bondState == BluetoothDevice.BOND_BONDING -> BondState.Bonding
                    bondState == BluetoothDevice.BOND_NONE && reason == UNBOND_REASON_AUTH_REJECTED -> BondState.Rejected
                    bondState == BluetoothDevice.BOND_NONE && reason == UNBOND_REASON_REMOVED -> BondState.Removed
                    bondState == BluetoothDevice.BOND_NONE -> BondState.None
                    else -> null
                }

                if (deviceAddress == address && state != null) {
                    // trySend does not suspend, so if the channel is closed or full the state is
                    // lost.
                    scope.trySend(state)
                }
            }
        }
    }
}
