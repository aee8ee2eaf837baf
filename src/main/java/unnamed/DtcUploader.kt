package unnamed

import java.net.UnknownHostException

internal class DtcUploader(
    private val connectionRepository: ConnectionDataRepository,
    private val cmSdkService: FirmwareApi,
) {
    @Suppress("TooGenericExceptionCaught")
    suspend fun uploadDtc(dtcBytes: List<Byte>): StatusState {
        CmLogger.info("DTC uploading ${dtcBytes.size} bytes...")

        val moduleId = connectionRepository.cachedModuleUrl()
            ?: return StatusState.FailureWithMessage(message = "Module is not cached")

        return try {
            cmSdkService.uploadData(
                moduleId = moduleId,
                body = RequestBodyFactory.toRequestBody(dtcBytes)
            )

            CmLogger.info("DTC successfully uploaded ${dtcBytes.size} bytes")
            StatusState.SuccessState
        } catch (e: Exception) {
            when (e) {
                is UnknownHostException -> {
                    CmLogger.info("Offline, not uploading DTC")
                    StatusState.OfflineState
                }

                else -> StatusState.FailureWithMessage("DTC upload failed: ${e.message}")
            }
        }
    }
}
