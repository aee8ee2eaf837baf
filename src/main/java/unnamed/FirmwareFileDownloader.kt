package unnamed

import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody

/**
 * Скачивает файл обновления прошивки и передает его в последующую обработку.
 */
internal class FirmwareFileDownloader(
    private val cmSdkService: FirmwareApi,
    private val setFirmwareUpdateStepUseCase: FirmwareUpdateProgressSetter,
) {
    /**
     * Скачивает файл обновления прошивки по указанному URL, сообщая этапы прогресса 33 и 66.
     * Возвращает null, если файл получить не удалось.
     */
    internal suspend fun downloadFirmwareFile(fileUrl: String): String? {
        setFirmwareUpdateStepUseCase.invoke(FetchingProgress(33), null)

        return fetchFirmwareFile(fileUrl)
            ?.also { setFirmwareUpdateStepUseCase.invoke(FetchingProgress(66), null) }
            ?.bytes()
            ?.readFirmwareBytes()
    }

    /**
     * Запрашивает файл обновления прошивки; при ошибке возвращает null.
     */
    private suspend fun fetchFirmwareFile(fileUrl: String): ResponseBody? {
        CmLogger.info("Fetching firmware update file...")
        return try {
            cmSdkService.downloadFile(fileUrl)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            CmLogger.error("Failed to fetch firmware update file: ${e.message}")
            null
        }
    }

    /**
     * Обрабатывает байты файла прошивки в фоновом потоке (Dispatchers.IO).
     */
    private suspend fun ByteArray.readFirmwareBytes() =
        withContext(Dispatchers.IO, SaveFirmwareFileLambda(this@readFirmwareBytes))
}
