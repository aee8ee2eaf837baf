/*
 * Keeps the firmware update state in a MutableStateFlow that starts at FirmwareUpdateIdle. Each
 * set replaces the whole state, and update info can be read only while the state is
 * UpdateAvailableStatus.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class FirmwareUpdateStore {
    val stateFlow = MutableStateFlow<FirmwareUpdateState>(FirmwareUpdateIdle)

    val updateStatusFlow: StateFlow<FirmwareUpdateState>
        get() = stateFlow

    fun setFirmwareUpdate(firmwareUpdate: FirmwareUpdateState) {
        stateFlow.update { firmwareUpdate }
    }

    fun getAvailableUpdate(): FirmwareUpdateInfo? =
        (stateFlow.value as? UpdateAvailableStatus)?.updateInfo
}
