/*
 * Maps firmware info to the public type only while the module is connected; a null state, any
 * other state, or missing info gives NotAvailable.
 */
package unnamed

import com.valberex.bluetooth.connection.CmConnectionState
import com.valberex.bluetooth.firmware_info.CmFirmwareInfo

class FirmwareInfoResolver {
    fun resolve(
        connectionState: CmConnectionState?,
        firmwareInfo: FirmwareVersionInfo?
    ) = when (connectionState) {
        is CmConnectionState.Connected -> {
            firmwareInfo?.let { with(FirmwareInfoMapper) { it.toFirmwareInfoAvailable() } } ?: CmFirmwareInfo.NotAvailable
        }

        else -> CmFirmwareInfo.NotAvailable
    }
}
