/*
 * Turns a PropertyAccessInfoEntity into read, write, state, range and raw definitions. Each mapper
 * parses registryId into access bytes and builds a calculation from the expression, multiplier,
 * offset and sign flag. Any missing field or unparsable part makes the result null. The range
 * mappers use explicit min and max bounds when both are given and otherwise derive the range from
 * the calculation.
 */
package unnamed

/**
 * Whitespace is stripped first. The expression is then tried as a range form before a position
 * form, and the result is null if neither parses.
 */
fun PropertyAccessInfoEntity.toWriteCalculation(): WriteCalculation? {
    val calculation = this.calculation ?: return null
    val expression = calculation.replace(Regex("\\s"), "")
    val valueDefinition = ValueDefinitionParser.parseRangeWriteInfo(expression)
        ?: ValueDefinitionParser.parsePositionWriteInfo(expression)
        ?: return null
    val multiplier = valueMultiplier ?: return null
    val offset = valueOffset ?: return null
    val isSigned = valueSigned ?: return null
    return WriteCalculation(valueDefinition, multiplier, isSigned, offset)
}

fun PropertyAccessInfoEntity.toReadCalculation(): ReadCalculation? {
    val calculation = this.calculation ?: return null
    // Right shifts are treated like left shifts; terms are joined with '+'
    val parts = calculation.replace(Regex("\\s"), "")
        .replace(">>", "<<")
        .split("+")
    // The return inside map leaves toReadCalculation with null as soon as any one term fails to
    // parse.
    val operations = parts.map { ReadInfoParser.parseReadInfo(it) ?: return null }
    val sorted = operations.sortedWith(ReadByteOperationComparator())
    val multiplier = valueMultiplier ?: return null
    val offset = valueOffset ?: return null
    val isSigned = valueSigned ?: return null
    return ReadCalculation(sorted, multiplier, isSigned, offset)
}

/**
 * This needs both the access bytes and a write calculation before it looks up the default state.
 */
fun PropertyAccessInfoEntity.toStatesDefinition(states: List<PropertyStateEntity>): StatesDefinition? {
    val accessBytes = ByteFormatter.parseBytes(registryId) ?: return null
    val writeCalc = toWriteCalculation() ?: return null
    // The default state is the one whose value equals the default value
    val defaultValue = this.defaultValue?.toLong() ?: return null
    // The default is truncated before matching, so 2.7 becomes 2 and must equal a state's value
    // exactly; if no state has that value, the result is null.
    val defaultState = states.find { it.value == defaultValue } ?: return null
    val defaultPropertyValue = PropertyState(defaultState.identifier, defaultState.value.toLong())
    return StatesDefinition(accessBytes, writeCalc, defaultPropertyValue)
}

fun PropertyAccessInfoEntity.toStates(): States? {
    val accessBytes = ByteFormatter.parseBytes(registryId) ?: return null
    val readCalculation = toReadCalculation() ?: return null
    return States(accessBytes, readCalculation)
}

fun PropertyAccessInfoEntity.toRange(minMax: Pair<Double?, Double?>): Range? {
    val readCalculation = toReadCalculation() ?: return null
    val accessBytes = ByteFormatter.parseBytes(registryId) ?: return null
    // Both bounds must be non-null to override the range; if only one is present, the
    // calculation's own range is used.
    val valueRange =
        if (minMax.first != null && minMax.second != null) {
            minMax.first!!..minMax.second!!
        } else {
            readCalculation.valueRange()
        }
    return Range(accessBytes, readCalculation, valueRange)
}

fun PropertyAccessInfoEntity.toRangeDefinition(minMax: Pair<Double?, Double?>): RangeDefinition? {
    val writeCalc = toWriteCalculation() ?: return null
    val accessBytes = ByteFormatter.parseBytes(registryId) ?: return null
    var range =
        if (minMax.first != null && minMax.second != null) {
            minMax.first!!..minMax.second!!
        } else {
            // Without explicit bounds, derive the range from all bytes fully masked
            val allValues = writeCalc.byteOperation.range.mapIndexed { index, byteIndex ->
                ReadByteOperation(byteIndex, -1, index * 8)
            }
            val calculation = ReadCalculation(allValues, writeCalc.multiplier, writeCalc.isSigned, writeCalc.offset)
            calculation.valueRange()
        }
    // Step and default are required here even when explicit bounds were given.
    val step = this.step ?: return null
    val defaultValue = this.defaultValue ?: return null
    return RangeDefinition(accessBytes, writeCalc, range, step, defaultValue)
}

/**
 * This uses only the inclusive startByte..endByte span and the registry bytes, and it parses no
 * calculation.
 */
fun PropertyAccessInfoEntity.toRaw(): Raw? {
    val startByte = this.startByte ?: return null
    val endByte = this.endByte ?: return null
    val range = startByte..endByte
    val accessBytes = ByteFormatter.parseBytes(registryId) ?: return null
    return Raw(accessBytes, range)
}

/**
 * It makes the same checks as toRaw and produces the write-side RawDefinition.
 */
fun PropertyAccessInfoEntity.toRawDefinition(): RawDefinition? {
    val startByte = this.startByte ?: return null
    val endByte = this.endByte ?: return null
    val range = startByte..endByte
    val accessBytes = ByteFormatter.parseBytes(registryId) ?: return null
    return RawDefinition(accessBytes, range)
}
