/*
 * Sends a DTC command as a registry frame through a characteristic write and maps the write
 * outcome to a command result.
 */
package unnamed

import kotlinx.coroutines.sync.withLock

internal class DtcCommandSender (private val writeUseCase: CharacteristicWriteUseCase) {

    suspend fun sendCommand(dtcCommand: DtcCommand): DtcCommandResult {
        // Uses the lock held in MutexHolder, so this send never interleaves with other code that
        // takes the same lock. The return inside exits sendCommand, and withLock still releases
        // the lock.
        return MutexHolder.lock.withLock {
            CmLogger.info("Sending DTC command requestData:${dtcCommand.requestData} acknowledge:${dtcCommand.acknowledge}...")
            val frame = Registry(
                id = CommandBytes.dtcCommandRegistryId,
                body = CommandBytes.buildCommandBytes(dtcCommand)
            ).frame

            return when (writeUseCase.writeCharacteristic(WriteRequest, frame)) {
                WriteAppliedOutcome -> {
                    CmLogger.info("Successfully sent DTC command")
                    CommandSent
                }

                WriteDeferredOutcome -> DtcCommandFailure()
            }
        }
    }
}
