package unnamed

internal fun calculateValue(
    registryBody: List<Byte>,
    byteOperations: List<CharacteristicValueByteOperation>
): Long {
    val calculation = ReadCalculation(byteOperations, 1.0, false, 0)
    return CharacteristicValueUtils.decodeValue(
        calculation = calculation,
        data = registryBody.slice(calculation.byteIndices)
    ).toLong()
}
