/*
 * Pairs a named property state with its numeric value.
 */
package unnamed

public data class PropertyState(
    val identifier: String,
    val value: Long
)
