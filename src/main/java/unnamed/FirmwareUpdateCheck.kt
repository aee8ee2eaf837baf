package unnamed

import java.util.concurrent.CancellationException

class FirmwareUpdateCheck(private val firmwareUpdateViewModel: SdkDependencies) {

    suspend fun check() {
        CmLogger.info("Checking for firmware updates...")
        firmwareUpdateViewModel.setFirmwareUpdateState(FetchingStatus)

        val serial = firmwareUpdateViewModel.getConnectionDataRepository().serial
        if (serial == null) {
            firmwareUpdateViewModel.logError("Failed to check for firmware updates: module is not cached")
            return
        }

        val firmwareVersionInfo = firmwareUpdateViewModel.getFirmwareInfoRepository().firmwareVersionInfo
        if (firmwareVersionInfo == null) {
            firmwareUpdateViewModel.logError(
                "Failed to check for firmware updates: firmware info not available"
            )
            return
        }

        val deviceName = firmwareUpdateViewModel.getGattRepository().getConnectionInfo()?.name
            ?: firmwareUpdateViewModel.getContext().getDefaultModuleName()

        val requestDto = firmwareVersionInfo.toRequestDto(deviceName)

        try {
            val response = firmwareUpdateViewModel.getCmSdkService().requestUpdate(serial, requestDto)
            val result = response.toUpdateResult()
            firmwareUpdateViewModel.setFirmwareUpdateState(result)
            CmLogger.info("Successfully checked for firmware updates: ${FirmwareUpdateStatusMapper.toFirmwareUpdateStatus(result)}")
        } catch (e: CancellationException) {
           return
        } catch (e: Exception) {
            // A failed check is reported as up to date.
            firmwareUpdateViewModel.setFirmwareUpdateState(UpToDateStatus)
            CmLogger.warn("Failed to check for firmware updates: $e")
        }
    }
}
