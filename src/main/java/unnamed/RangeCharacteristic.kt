package unnamed

/**
 * Русское описание: Свойство, которое может принимать значение в пределах заданного диапазона.
 */
internal data class RangeCharacteristic(
    override val identifier: String,
    override val value: List<Any>,
    private val readInfo: RangeCalculationEntry,
    override val writeInfo: RangeDefinition?,
    private val variant: String?,
    private val unitIdentifier: String,
) : PropertyInfo {
    override fun toString(): String =
        "Range(identifier=$identifier, value=$value, readInfo=$readInfo, writeInfo=$writeInfo, variant=$variant, unitIdentifier=$unitIdentifier)"
}
