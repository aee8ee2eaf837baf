package unnamed

import kotlinx.coroutines.sync.withLock

public class PropertyWriteCoordinator(
    private val pendingPropertyRepository: RegistryCache,
    private val combinedRegistryUseCase: GetCombinedCachedRegistryForWriteIdUseCase,
    private val writeUseCase: CharacteristicWriteUseCase
) {
    public suspend fun writeProperty(property: WritableProperty): ApplyResult {
        MutexHolder.lock.withLock {
            pendingPropertyRepository.registries[property.identifier] = property
            val combinedRegistry = combinedRegistryUseCase.execute(property.writeInfo.config)
            val writeResult = writeUseCase.writeCharacteristic(WriteRequest.DEFAULT, combinedRegistry.entries)

            return when (writeResult) {
                WriteAppliedOutcome -> WriteSuccess
                WriteDeferredOutcome -> ApplyDeferred
            }
        }
    }
}
