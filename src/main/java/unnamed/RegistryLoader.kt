/*
 * Fetches a registry from the module by writing its id to one characteristic and reading the
 * reply, all under the shared MutexHolder lock. A failed write, a failed read or unparseable bytes
 * give RegistryInterrupted. A parsed registry whose id differs from the requested one gives
 * ReadStateFailed.
 */
package unnamed

import kotlinx.coroutines.sync.withLock

internal class RegistryLoader(
    private val writeUseCase: CharacteristicWriteUseCase,
    private val readUseCase: CharacteristicReader
) {
    suspend fun loadRegistry(registryId: List<Byte>): LoadRegistryState {
        // Holding the lock across both the write and the read stops another exchange from slipping
        // in between request and reply.
        return MutexHolder.lock.withLock {
            CmLogger.info("Requesting registry with id ${ByteFormatter.format(registryId)}")
            when (writeUseCase.writeCharacteristic(
                RegistryWriteRequest,
                registryId
            )) {
                is WriteDeferredOutcome -> {
                    CmLogger.error("Write failed for registry id ${ByteFormatter.format(registryId)}")
                    return RegistryInterrupted
                }
                is WriteAppliedOutcome -> Unit
            }

            val registry = when (val readReply = readUseCase.readCharacteristic(WriteRequest)) {
                FailureState -> {
                    CmLogger.error("Read failed for registry id ${ByteFormatter.format(registryId)}")
                    return RegistryInterrupted
                }
                is Success -> RegistryBytes.registryFromBytes(readReply.data) ?: return RegistryInterrupted
            }

            // List equality compares the bytes element by element, so a reply for any other id is
            // rejected.
            return if (registry.id != registryId) {
                CmLogger.warn("Module returned incorrect registry. expected:${ByteFormatter.format(registryId)} got:${ByteFormatter.format(registry.id)}")
                ReadStateFailed
            } else {
                RegistrySuccess(registry)
            }
        }
    }
}
