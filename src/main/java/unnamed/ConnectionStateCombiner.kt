/*
 * Folds separate connection facts into a single connection state for one module.
 */
package unnamed

import com.valberex.bluetooth.CmModule
import com.valberex.bluetooth.connection.CmConnectionState

object ConnectionStateCombiner {
    /**
     * The order of the branches sets priority. For a cached module with Bluetooth off while a
     * firmware update runs, the result is FirmwareUpdateOngoing, not BluetoothDisabled. Connected
     * is reached only when every check passes.
     */
    fun combine(
        module: CmModule?,
        deviceFound: Boolean,
        bluetoothEnabled: Boolean,
        handshakeDone: Boolean,
        isFirmwareUpdating: Boolean
    ): CmConnectionState = when {
        module == null -> CmConnectionState.Disconnected
        isFirmwareUpdating -> CmConnectionState.Connecting.FirmwareUpdateOngoing(module)
        !bluetoothEnabled -> CmConnectionState.Connecting.BluetoothDisabled(module)
        !deviceFound -> CmConnectionState.Connecting.Searching(module)
        !handshakeDone -> CmConnectionState.Connecting.Handshaking(module)
        else -> CmConnectionState.Connected(module)
    }
}
