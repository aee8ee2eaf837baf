package unnamed

import com.valberex.bluetooth.connection.CmConnectionState
import com.valberex.bluetooth.firmware_info.CmFirmwareInfo

class FirmwareInfoResolver {
    fun resolve(
        connectionState: CmConnectionState?,
        firmwareInfo: FirmwareVersionInfo?
    ) = when (connectionState) {
        is CmConnectionState.Connected -> {
            firmwareInfo?.let { FirmwareInfoMapper.map(it) } ?: CmFirmwareInfo.NotAvailable
        }

        else -> CmFirmwareInfo.NotAvailable
    }
}
