/*
 * Turns Android bond-state broadcasts into a cold flow. Each collection registers its own
 * BondStateReceiver, which pushes states into the flow's channel, and unregisters it when
 * collection ends.
 */
package unnamed

import android.bluetooth.BluetoothDevice
import android.content.IntentFilter
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Bond state changes of the device with [deviceAddress], for as long as the flow is collected.
 */
internal fun ContextHolder.observeBondState(deviceAddress: String): Flow<BondState> =
    callbackFlow { produceBondStates(this@observeBondState, deviceAddress) }

internal suspend fun ProducerScope<BondState>.produceBondStates(
    contextHolder: ContextHolder,
    deviceAddress: String
) {
    val bondStateReceiver = BondStateReceiver(deviceAddress, this)
    contextHolder.context.registerReceiver(bondStateReceiver, IntentFilter(BluetoothDevice.ACTION_BOND_STATE_CHANGED))
    // Suspends until the flow is cancelled or closed, then unregisters, so the receiver never
    // outlives its collector.
    awaitClose {
        contextHolder.context.unregisterReceiver(bondStateReceiver)
    }
}
