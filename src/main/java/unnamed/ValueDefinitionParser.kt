/*
 * Parses registry write-info strings into ValueDefinition pairs. The range form "[start]->count"
 * gives a start index and a count, and the position form "[n]…" gives position n with a count of
 * 1. Each call builds a fresh Regex. Failures are logged through CmLogger and return null.
 */
package unnamed

object ValueDefinitionParser {
    // Regex to extract numbers from the write info string
    fun rangeRegex(): Regex {
        // Putting a Regex into a string template inserts its pattern text, so the result is
        // \[(\d+)\]\->(\d+). For example, "[3]->2" matches with groups 3 and 2.
        val numberRegex = "(\\d+)".toRegex()
        return "\\[$numberRegex\\]\\-\\>$numberRegex".toRegex()
    }

    fun positionRegex(): Regex {
        val numberRegex = "(\\d+)".toRegex()
        // The match is not anchored, so the "[n]" part can appear anywhere in the entry; text
        // after the closing bracket is ignored.
        return "\\[$numberRegex\\].*".toRegex()
    }

    fun parseRangeWriteInfo(multipleBitRegistryEntry: String): ValueDefinition? {
        // If nothing matches, let is skipped and null is returned without a log entry, unlike
        // parsePositionWriteInfo. For "[3]->2" the result is ValueDefinition(3, 2).
        return rangeRegex().find(multipleBitRegistryEntry)?.groupValues?.let { groups ->
            val startIndex = groups.getOrNull(1)?.toIntOrNull()

            // A matched group always holds digits, so this branch is hit only when the number does
            // not fit in an Int.
            if (startIndex == null) {
                CmLogger.error(
                    "Failed to extract start index for write info byte calculation: $multipleBitRegistryEntry"
                )
                return null
            }

            val count = groups.getOrNull(2)?.toIntOrNull()

            if (count == null) {
                CmLogger.error(
                    "Failed to extract byte count for write info byte calculation: $multipleBitRegistryEntry"
                )
                return null
            }

            ValueDefinition(startIndex, count)
        }
    }

    fun parsePositionWriteInfo(singleBitRegistryEntry: String): ValueDefinition?  {
        val positionMatch = positionRegex().find(singleBitRegistryEntry)

        if (positionMatch == null) {
            CmLogger.error("Invalid write info byte calculation $singleBitRegistryEntry")
            return null
        }

        val position = positionMatch.groupValues.getOrNull(1)?.toIntOrNull()

        if (position == null) {
            CmLogger.error(
                "Failed to extract position for write info byte calculation: $singleBitRegistryEntry"
            )
            return null
        }

        // A single-bit entry always covers one unit, so "[5]x" gives ValueDefinition(5, 1).
        return ValueDefinition(position, 1)
    }
}
