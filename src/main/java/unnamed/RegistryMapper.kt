package unnamed

fun PropertyAccessInfoEntity.toValueDefinition(): WriteCalculation? {
    val calculation = this.calculation ?: return null
    val parts = calculation.replace(Regex("\\s"), "")
    val valueDefinition = ValueDefinitionParser.parseRangeWriteInfo(parts)
        ?: ValueDefinitionParser.parsePositionWriteInfo(parts)
        ?: return null
    val multiplier = valueMultiplier ?: return null
    val offset = valueOffset ?: return null
    val isSigned = valueSigned ?: return null
    return WriteCalculation(valueDefinition, multiplier, isSigned, offset)
}

fun PropertyAccessInfoEntity.toCalculationSpec(): ReadCalculation? {
    val calculation = this.calculation ?: return null
    // Right shifts are treated like left shifts; terms are joined with '+'
    val parts = calculation.replace(Regex("\\s"), "")
        .replace(">>", "<<")
        .split("+")
    val operations = parts.map { ReadInfoParser.parseReadInfo(it) ?: return null }
    val sorted = operations.sortedWith(ReadByteOperationComparator())
    val multiplier = valueMultiplier ?: return null
    val offset = valueOffset ?: return null
    val isSigned = valueSigned ?: return null
    return ReadCalculation(sorted, multiplier, isSigned, offset)
}

fun PropertyAccessInfoEntity.toPropertyAccess(states: List<PropertyStateEntity>): StatesDefinition? {
    val accessBytes = ByteFormatter.parseBytes(registryId) ?: return null
    val writeCalc = toValueDefinition() ?: return null
    // The default state is the one whose value equals the default value
    val defaultValue = this.defaultValue?.toLong() ?: return null
    val defaultOutput = states.find { it.value == defaultValue } ?: return null
    val defaultPropertyValue = PropertyState(defaultOutput.identifier, defaultOutput.value.toLong())
    return StatesDefinition(accessBytes, writeCalc, defaultPropertyValue)
}

fun PropertyAccessInfoEntity.toCalculationAccess(): States? {
    val accessBytes = ByteFormatter.parseBytes(registryId) ?: return null
    val calculationSpec = toCalculationSpec() ?: return null
    return States(accessBytes, calculationSpec)
}

fun PropertyAccessInfoEntity.toBoundedCalculation(minMax: Pair<Double?, Double?>): Range? {
    val calculationSpec = toCalculationSpec() ?: return null
    val accessBytes = ByteFormatter.parseBytes(registryId) ?: return null
    val valueRange =
        if (minMax.first != null && minMax.second != null) {
            minMax.first!!..minMax.second!!
        } else {
            calculationSpec.valueRange()
        }
    return Range(accessBytes, calculationSpec, valueRange)
}

fun PropertyAccessInfoEntity.toRangedValue(minMax: Pair<Double?, Double?>): RangeDefinition? {
    val writeCalc = toValueDefinition() ?: return null
    val accessBytes = ByteFormatter.parseBytes(registryId) ?: return null
    var range =
        if (minMax.first != null && minMax.second != null) {
            minMax.first!!..minMax.second!!
        } else {
            // Without explicit bounds, derive the range from all bytes fully masked
            val allValues = writeCalc.byteOperation.range.mapIndexed { index, read ->
                ReadByteOperation(read, -1, index * 8)
            }
            val calculation = ReadCalculation(allValues, writeCalc.multiplier, writeCalc.isSigned, writeCalc.offset)
            calculation.valueRange()
        }
    val step = this.step ?: return null
    val defaultValue = this.defaultValue ?: return null
    return RangeDefinition(accessBytes, writeCalc, range, step, defaultValue)
}

fun PropertyAccessInfoEntity.toByteRangeSpec(): Raw? {
    val startByte = this.startByte ?: return null
    val endByte = this.endByte ?: return null
    val range = startByte..endByte
    val accessBytes = ByteFormatter.parseBytes(registryId) ?: return null
    return Raw(accessBytes, range)
}

fun PropertyAccessInfoEntity.toByteRangeAccess(): RawDefinition? {
    val startByte = this.startByte ?: return null
    val endByte = this.endByte ?: return null
    val range = startByte..endByte
    val accessBytes = ByteFormatter.parseBytes(registryId) ?: return null
    return RawDefinition(accessBytes, range)
}
