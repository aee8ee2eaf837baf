package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class FirmwareUpdateStore {
    val stateFlow = MutableStateFlow<FirmwareUpdateStatus>(FirmwareUpdateIdle)

    val updateStatusFlow: StateFlow<FirmwareUpdateStatus>
        get() = stateFlow

    fun setFirmwareUpdate(firmwareUpdate: FirmwareUpdateStatus) {
        stateFlow.update { firmwareUpdate }
    }

    fun getAvailableUpdate(): DeviceDescriptor? =
        (stateFlow.value as? FirmwareUpdateActive)?.descriptor
}
