package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

internal class FirmwareVersionHolder {
    private val firmwareVersionInfoFlow = MutableStateFlow<FirmwareVersionInfo?>(null)

    val firmwareVersionInfo: FirmwareVersionInfo?
        get() = firmwareVersionInfoFlow.value

    fun setFirmwareVersionInfo(firmwareVersionInfo: FirmwareVersionInfo) {
        firmwareVersionInfoFlow.update { firmwareVersionInfo }
    }
}
