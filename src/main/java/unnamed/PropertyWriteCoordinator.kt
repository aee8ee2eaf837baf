/*
 * Serializes property writes behind the shared MutexHolder lock. Each call records the property as
 * pending, builds the combined registry for its write registry and writes the resulting frame,
 * then returns the write's outcome.
 */
package unnamed

import kotlinx.coroutines.sync.withLock

internal class PropertyWriteCoordinator(
    private val pendingPropertyRepository: RegistryCache,
    private val combinedRegistryUseCase: GetCombinedCachedRegistryForWriteIdUseCase,
    private val writeUseCase: CharacteristicWriteUseCase
) {
    public suspend fun writeProperty(property: WritableProperty): WriteOutcome {
        MutexHolder.lock.withLock {
            // Replaces any earlier pending entry with the same identifier.
            pendingPropertyRepository.registries[property.identifier] = property
            val combinedRegistry = combinedRegistryUseCase.buildWriteRegistry(property.writeInfo.registryId)

            return when (writeUseCase.writeCharacteristic(WriteRequest, combinedRegistry.frame)) {
                WriteAppliedOutcome -> WriteAppliedOutcome
                WriteDeferredOutcome -> WriteDeferredOutcome
            }
        }
    }
}
