package unnamed

import kotlin.math.roundToLong

/**
 * Decodes a characteristic value based on the read calculation.
 * Extracts the relevant bytes, applies signed conversion if needed,
 * and applies the mathematical formula: (value * multiplier) + offset.
 *
 * Steps:
 * 1. Convert value to byte array for bit manipulation
 * 2. Extract and shift each byte according to byte operations
 * 3. Convert to signed value if needed
 * 4. Apply mathematical formula with offset and multiplier
 * 5. Round to 3 decimal places
 */
fun ReadCalculation.decodeValue(value: List<Byte>): Double =
    run {
        var result = 0L
        value.toByteArray().let { rawBytes ->
            byteOperations.forEachIndexed { index, byteOperation ->
                var resultValue = rawBytes[index].toLong()
                resultValue = resultValue and 0xFF and (byteOperation.mask.toLong() and 0xFF)
                resultValue = resultValue shl byteOperation.shiftBy.toInt()
                result += resultValue
            }
        }

        /**
         * Convert to signed value if needed
         */
        var formattedValue = result
        if (isSigned) {
            val valueBits = byteOperations.size * 8
            val unusedBits = 64 - valueBits
            formattedValue =
                ((formattedValue shl unusedBits) shr unusedBits)
        }

        var finalValue = formattedValue.toDouble() * multiplier + offset

        /**
         * Round to 3 decimal places
         */
        finalValue *= 1000
        finalValue = finalValue.roundToLong().toDouble()
        finalValue /= 1000

        finalValue
    }

/**
 * Calculates the range of values this characteristic can produce.
 */
fun ReadCalculation.valueRange(): ClosedFloatingPointRange<Double> {
    val byteCount = byteOperationIndices.size

    // A signed value's sign bit is the top bit of the byte shifted furthest
    val signByte = byteOperations.indices.maxByOrNull { byteOperations[it].shiftBy }
    val minBytes =
        List(byteCount) { if (isSigned && it == signByte) (-128).toByte() else 0x00.toByte() }
    val maxBytes =
        List(byteCount) { if (isSigned && it == signByte) 127.toByte() else 255.toByte() }

    return decodeValue(minBytes)..decodeValue(maxBytes)
}
