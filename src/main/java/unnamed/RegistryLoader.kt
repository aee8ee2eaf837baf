package unnamed

import kotlinx.coroutines.sync.withLock

internal class RegistryLoader(
    private val writeUseCase: CharacteristicWriteUseCase,
    private val readUseCase: CharacteristicReader
) {
    suspend fun loadRegistry(registryId: List<Byte>): LoadRegistryState {
        return mutex.withLock {
            CmLogger.info("Requesting registry with id ${registryId.toHex()}")
            when (writeUseCase.writeCharacteristic(
                operation = RegistryWriteRequest,
                payload = registryId
            )) {
                is WriteDeferredOutcome -> {
                    CmLogger.error("Write failed for registry id ${registryId.toHex()}")
                    return ReadStateDone
                }
                is FromFlow -> Unit
            }

            val registry = when (val readReply = readUseCase.readCharacteristic(WriteRequest)) {
                FailureState -> {
                    CmLogger.error("Read failed for registry id ${registryId.toHex()}")
                    return ReadStateDone
                }
                is SuccessResult2 -> RegistryBytes.registryFromBytes(readReply.data) ?: return ReadStateDone
            }

            return if (registry.id != registryId) {
                CmLogger.warn("Module returned incorrect registry. expected:${registryId.toHex()} got:${registry.id.toHex()}")
                ReadStateFailed
            } else {
                RegistrySuccess(registry)
            }
        }
    }
}
