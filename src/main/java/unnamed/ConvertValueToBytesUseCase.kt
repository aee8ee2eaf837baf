/*
 * Turns a scaled value into little-endian integer bytes by removing offset and multiplier.
 */
package unnamed

/**
 * Example: offset 0, multiplier 0.5, value 127.5 gives raw 255; with two unsigned bytes that is
 * [0xFF, 0x00]. Fractions are truncated toward zero, and bytes beyond byteOperation.value are cut
 * off.
 */
class ConvertValueToBytesUseCase {

    fun encode(
        calculation: WriteCalculation,
        value: Double,
    ): MutableList<Byte> {
        // Calculate the raw value (without multiplier and offset added)
        val rawValue: Double = (value - calculation.offset) / calculation.multiplier

        // Bytes are produced least significant first (little-endian)
        return (0 until calculation.byteOperation.value).map { i ->
            if (calculation.isSigned) {
                // Encode as signed integer
                rawValue.toLong().shr(i * Byte.SIZE_BITS).toByte()
            } else {
                // Encode as unsigned integer
                rawValue.toULong().shr(i * Byte.SIZE_BITS).toByte()
            }
        }.toMutableList()
    }
}
