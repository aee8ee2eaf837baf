package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class FirmwareUpdateStore {
    val stateFlow = MutableStateFlow<FetchStatus>(FirmwareUpdateIdle)

    val updateStatusFlow: StateFlow<FetchStatus>
        get() = stateFlow

    fun setFirmwareUpdate(firmwareUpdate: FetchStatus) {
        stateFlow.update { firmwareUpdate }
    }

    fun getAvailableUpdate(): DeviceDescriptor? =
        (stateFlow.value as? FirmwareUpdateActive)?.updateInfo
}
