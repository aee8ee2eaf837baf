/*
 * Parses a byte-extraction expression such as "[3]&0x0F<<4" into a ReadByteOperation of byte
 * index, mask and shift, logging and returning null when the text does not match or the index or
 * mask cannot be read.
 */
package unnamed

import kotlin.text.Regex

internal object ReadInfoParser {
    fun parseReadInfo(calculation: String): ReadByteOperation? {
        val result = calculationPattern().find(calculation) ?: run {
            CmLogger.error("Invalid read info byte calculation $calculation")
            return null
        }
        val groups = result.groupValues
        val byteIndex = groups.getOrNull(1)?.toIntOrNull() ?: run {
            CmLogger.error("Failed to extract position for read info byte calculation: $calculation")
            return null
        }
        val mask = groups.getOrNull(2)?.let { ByteFormatter.parseByte(it) } ?: run {
            CmLogger.error("Failed to extract mask for read info byte calculation: $calculation")
            return null
        }
        // The shift group is optional: for "[0]&0xFF" it is empty, toIntOrNull gives null, and the
        // shift defaults to 0.
        val shift = groups.getOrNull(3)?.toIntOrNull() ?: 0
        return ReadByteOperation(
            byteIndex,
            mask,
            shift
        )
    }

    private fun calculationPattern(): Regex {
        val byte = """(\d+)""".toRegex()   // Byte index
        val mask = """([A-Fa-f0-9]+)""".toRegex()
        val shift = """(?:<<(\d+))?""".toRegex()

        // Interpolating each Regex inserts its pattern text, so the full pattern is
        // \[(\d+)\]&0x([A-Fa-f0-9]+)(?:<<(\d+))? and groups 1 to 3 are index, mask and shift in
        // that order.
        return """\[$byte\]&0x$mask$shift""".toRegex()
    }
}
