package unnamed

import com.valberex.bluetooth.firmware_update.CmFirmwareUpdateResult

fun logFirmwareUpdateResult(result: CmFirmwareUpdateResult) {
    when (result) {
        is CmFirmwareUpdateResult.Failure -> {
            Logger.error("Failed to upload firmware update: ${result.error.message}")
            result.error.logException()
        }

        CmFirmwareUpdateResult.Success -> {
            Logger.info("Successfully uploaded firmware update")
        }
    }
}
