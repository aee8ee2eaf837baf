/*
 * Uploads a batch of DTC bytes for the cached module and turns every outcome into a
 * DtcUploadResult instead of letting it throw.
 */
package unnamed

import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException

internal class DtcUploader(
    private val connectionRepository: ConnectionDataRepository,
    private val cmSdkService: FirmwareApi,
) {
    @Suppress("TooGenericExceptionCaught")
    suspend fun uploadDtc(dtcBytes: List<Byte>): DtcUploadResult {
        CmLogger.info("DTC uploading ${dtcBytes.size} bytes...")

        // With no cached module ID there is nowhere to upload, so the method fails before any
        // network call.
        val moduleId = connectionRepository.cachedModuleId()
            ?: return FailureWithMessage(message = "Module is not cached")

        return try {
            cmSdkService.uploadData(
                moduleId = moduleId,
                body = RequestBodyFactory.toRequestBody(dtcBytes)
            )

            CmLogger.info("DTC successfully uploaded ${dtcBytes.size} bytes")
            DtcUploadSuccess.instance
        } catch (e: Exception) {
            // Cancellation is rethrown so coroutine cancellation still propagates, an unknown host
            // is reported as offline rather than failed, and any other exception becomes a failure
            // message.
            when (e) {
                is CancellationException -> throw e
                is UnknownHostException -> {
                    CmLogger.info("Offline, not uploading DTC")
                    OfflineState.instance
                }

                else -> FailureWithMessage("DTC upload failed: ${e.message}")
            }
        }
    }
}
