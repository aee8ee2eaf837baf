/*
 * Turns a firmware update state and a connection state into the public update status. The update
 * state is mapped only while the module is Connected or Connecting.FirmwareUpdateOngoing.
 * Otherwise ModuleNotConnected is returned, whatever the update state.
 */
package unnamed

import com.valberex.bluetooth.connection.CmConnectionState
import com.valberex.bluetooth.firmware_update.CmFirmwareUpdateStatus

internal class FirmwareUpdateStatusLambda : suspend (FirmwareUpdateState, CmConnectionState) -> CmFirmwareUpdateStatus {

    override suspend fun invoke(status: FirmwareUpdateState, connectionState: CmConnectionState): CmFirmwareUpdateStatus {
        return if (connectionState is CmConnectionState.Connected || connectionState is CmConnectionState.Connecting.FirmwareUpdateOngoing) {
            FirmwareUpdateStatusMapper.toFirmwareUpdateStatus(status)
        } else {
            CmFirmwareUpdateStatus.ModuleNotConnected
        }
    }
}
