/*
 * Writes the given bytes to a newly created temporary file with a .zip suffix and returns its
 * path; the scope argument is unused.
 */
package unnamed

import java.io.File
import kotlinx.coroutines.CoroutineScope

class SaveFirmwareFileLambda(private val data: ByteArray) : suspend (CoroutineScope) -> String {
    override suspend fun invoke(coroutineScope: CoroutineScope): String {
        CmLogger.silent("Saving firmware update file...")
        val updateFile = File.createTempFile("firmware_update", ".zip")
        updateFile.writeBytes(data)
        return updateFile.path
    }
}
