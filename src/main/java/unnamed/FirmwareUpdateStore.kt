package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class FirmwareUpdateStore {
    val firmwareUpdateFlow = MutableStateFlow<FirmwareUpdateStatus>(FirmwareUpdateIdle)

    fun setFirmwareUpdate(firmwareUpdate: FirmwareUpdateStatus) {
        firmwareUpdateFlow.update { firmwareUpdate }
    }

    fun getAvailableUpdate(): DeviceDescriptor? =
        (firmwareUpdateFlow.value as? FirmwareUpdateActive)?.descriptor
}
