/*
 * Asks the remote service whether a firmware update exists for the cached module and stores the
 * answer as the SDK's firmware update state. The state is set to fetching first, and then the
 * serial and the firmware version info are read. If either is missing, an error is logged and the
 * method returns with the state still at fetching.
 */
package unnamed

import java.util.concurrent.CancellationException

class FirmwareUpdateCheck(private val dependencies: SdkDependencies) {

    suspend fun check() {
        CmLogger.info("Checking for firmware updates...")
        dependencies.setFirmwareUpdateState(FetchingStatus)

        val serial = dependencies.getConnectionDataRepository().serial
        if (serial == null) {
            dependencies.logError("Failed to check for firmware updates: module is not cached")
            return
        }

        val firmwareVersionInfo = dependencies.getFirmwareInfoRepository().firmwareVersionInfo
        if (firmwareVersionInfo == null) {
            dependencies.logError(
                "Failed to check for firmware updates: firmware info not available"
            )
            return
        }

        // Falls back to the context's default module name when there is no connection info or no
        // name.
        val deviceName = dependencies.getGattRepository().getConnectionInfo()?.name
            ?: dependencies.getContext().getDefaultModuleName()

        val requestDto = firmwareVersionInfo.toRequestDto(deviceName)

        try {
            val response = dependencies.getCmSdkService().requestUpdate(serial, requestDto)
            val result = response.toUpdateResult()
            dependencies.setFirmwareUpdateState(result)
            CmLogger.info("Successfully checked for firmware updates: ${FirmwareUpdateStatusMapper.toFirmwareUpdateStatus(result)}")
        } catch (e: CancellationException) {
           return
        } catch (e: Exception) {
            // A failed check is reported as up to date.
            dependencies.setFirmwareUpdateState(UpToDateStatus)
            CmLogger.warn("Failed to check for firmware updates: $e")
        }
    }
}
