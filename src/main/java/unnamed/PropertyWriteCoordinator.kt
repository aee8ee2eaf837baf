package unnamed

import kotlinx.coroutines.sync.withLock

internal class PropertyWriteCoordinator(
    private val pendingPropertyRepository: RegistryCache,
    private val combinedRegistryUseCase: GetCombinedCachedRegistryForWriteIdUseCase,
    private val writeUseCase: CharacteristicWriteUseCase
) {
    public suspend fun writeProperty(property: WritableProperty): WriteOutcome {
        MutexHolder.lock.withLock {
            pendingPropertyRepository.registries[property.identifier] = property
            val combinedRegistry = combinedRegistryUseCase.buildWriteRegistry(property.writeInfo.registryId)
            val writeResult = writeUseCase.writeCharacteristic(WriteRequest, combinedRegistry.frame)

            return when (writeResult) {
                WriteAppliedOutcome -> WriteAppliedOutcome
                WriteDeferredOutcome -> WriteDeferredOutcome
            }
        }
    }
}
