/*
 * Keeps the current link state in a state flow that starts as Disconnected; setConnected maps true
 * to Connected and false to Disconnected.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

class BluetoothConnectionRepository {
    val stateFlow = MutableStateFlow(BluetoothConnection.Disconnected)

    fun setConnected(connected: Boolean) {
        stateFlow.value = if (connected) BluetoothConnection.Connected else BluetoothConnection.Disconnected
    }
}
