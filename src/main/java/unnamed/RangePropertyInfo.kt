/*
 * Value of a range property: identifier, raw value bytes, the read Range, optional RangeDefinition
 * write info, variant and unit.
 */
package unnamed

/**
 * Свойство, которое может принимать значение в пределах заданного диапазона.
 */
internal data class RangePropertyInfo(
    override val identifier: String,
    override val value: List<Byte>,
    val readInfo: Range,
    override val writeInfo: RangeDefinition?,
    val variant: String?,
    val unitIdentifier: String,
) : PropertyInfo {
    /**
     * Prints as Range(...) instead of the class name.
     */
    override fun toString(): String =
        "Range(identifier=$identifier, value=$value, readInfo=$readInfo, writeInfo=$writeInfo, variant=$variant, unitIdentifier=$unitIdentifier)"
}
