/*
 * Converts a stream of bond states into bonding outcomes, dropping the in-progress state so that
 * collectors see only final results.
 */
package unnamed

import android.bluetooth.BluetoothDevice
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull

/**
 * Turns the device's bond state changes into bonding results; Bonding gives none.
 */
@Suppress("FunctionName")
fun BondResultFlow(bondStates: Flow<BondState>, device: BluetoothDevice): Flow<BondingResult> =
    bondStates.mapNotNull { state ->
        when (state) {
            BondState.Bonded -> BondingResult.BondingAccepted
            BondState.Rejected -> BondingResult.BondingRejected
            // Removed and None both count as failure, while Rejected gets its own result.
            BondState.Removed, BondState.None -> BondingResult.BondingFailed
            BondState.Bonding -> null
        }
    }
