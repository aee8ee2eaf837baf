/*
 * Reads all data registries as one flat byte list with trailing zero bytes removed.
 */
package unnamed

internal class RegistryBytesReader(
    private val registryChangeRepository: RegistryChangeRepository
) {

    suspend fun readDtcData(): List<Byte> {
        val bytes = registryChangeRepository.receiveAll(RegistryIds.dataIds).flatten()
        // Trailing zero bytes are dropped
        bytes.takeIf { it.isNotEmpty() }?.listIterator(bytes.size)?.let { iterator ->
            while (iterator.hasPrevious()) {
                // After previous(), nextIndex() is that byte's index, so [5, 0, 0] keeps [5].
                if (iterator.previous().toInt() != 0) return bytes.take(iterator.nextIndex() + 1)
            }
        }
        return emptyList()
    }
}
