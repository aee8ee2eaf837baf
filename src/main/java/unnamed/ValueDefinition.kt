package unnamed

/**
 * The bytes a written value fills: [value] bytes from index [start] of the registry body.
 */
data class ValueDefinition(
    val start: Int,
    val value: Int,
) {
    val range: IntRange
        get() = start until start + value
}
