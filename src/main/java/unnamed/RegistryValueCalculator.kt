/*
 * Decodes a Long from the registry bytes that the given byte operations select.
 */
package unnamed

internal fun calculateValue(
    registryBody: List<Byte>,
    byteOperations: List<ReadByteOperation>
): Long {
    val calculation = ReadCalculation(byteOperations, 1.0, false, 0)
    return calculation.decodeValue(
        value = registryBody.slice(calculation.byteOperationIndices)
    ).toLong()
}
