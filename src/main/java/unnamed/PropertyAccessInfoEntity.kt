/*
 * Holds a register id plus optional calculation, scaling, byte-span, step and default fields.
 */
package unnamed

data class PropertyAccessInfoEntity(
    val registryId: String,
    val calculation: String?,
    val valueSigned: Boolean?,
    val valueMultiplier: Double?,
    val valueOffset: Int?,
    val startByte: Int?,
    val endByte: Int?,
    val step: Double?,
    val defaultValue: Double?,
)
