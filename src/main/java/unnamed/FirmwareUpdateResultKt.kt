/*
 * Logs a firmware upload result: a failure logs its error message and passes the error to
 * AppLogger.logException, and a success logs an info line.
 */
package unnamed

import com.valberex.bluetooth.firmware_update.CmFirmwareUpdateResult

fun logFirmwareUpdateResult(result: CmFirmwareUpdateResult) {
    when (result) {
        is CmFirmwareUpdateResult.Failure -> {
            CmLogger.error("Failed to upload firmware update: ${result.error.message}")
            AppLogger.logException(result.error)
        }

        CmFirmwareUpdateResult.Success -> {
            CmLogger.info("Successfully uploaded firmware update")
        }
    }
}
