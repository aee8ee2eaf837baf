/*
 * Holds the latest firmware version info, null until first set, which callers can read as a
 * snapshot or observe as a StateFlow.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class FirmwareVersionHolder {
    val firmwareVersionInfoFlow = MutableStateFlow<FirmwareVersionInfo?>(null)

    val firmwareInfoFlow: StateFlow<FirmwareVersionInfo?>
        get() = firmwareVersionInfoFlow

    val firmwareVersionInfo: FirmwareVersionInfo?
        get() = firmwareVersionInfoFlow.value

    fun setFirmwareVersionInfo(firmwareVersionInfo: FirmwareVersionInfo) {
        // Replaces the value outright; the previous value is ignored.
        firmwareVersionInfoFlow.update { firmwareVersionInfo }
    }
}
