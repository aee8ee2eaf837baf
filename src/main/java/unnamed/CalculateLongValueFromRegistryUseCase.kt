package unnamed

/**
 * Reads an unsigned number from a registry body: each byte operation masks the byte at its
 * position and shifts it left, and the results are added up.
 */
class CalculateLongValueFromRegistryUseCase {
    operator fun invoke(registryBody: List<Byte>, byteOperations: List<ReadByteOperation>): Long =
        calculateValue(registryBody, byteOperations)
}
