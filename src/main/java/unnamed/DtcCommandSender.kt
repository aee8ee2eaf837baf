package unnamed

import kotlinx.coroutines.sync.withLock

class DtcCommandSender (private val writeUseCase: CharacteristicWriteUseCase) {

    suspend fun sendCommand(dtcCommand: DtcCommand): DtcCommandResult {
        return MutexHolder.getLock().withLock {
            CmLogger.info("Sending DTC command requestData:${dtcCommand.requestData} acknowledge:${dtcCommand.acknowledge}...")
            val registry = Registry(
                defaultBytes = CommandBytes.defaultBytes,
                commandBytes = CommandBytes.buildCommandBytes(dtcCommand)
            ).registry

            val result = writeUseCase.writeCharacteristic(
                currentRequest = WriteRequest.DTC_COMMAND,
                data = registry
            )
            return when (result) {
                WriteAppliedOutcome -> {
                    CmLogger.info("Successfully sent DTC command")
                    DtcCommandSuccess
                }

                WriteDeferredOutcome -> DtcCommandFailure()
            }
        }
    }
}
