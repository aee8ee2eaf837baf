/*
 * Holds a states property's raw value bytes, read info, optional write definition, variant and
 * state list. Data class equality covers all six fields.
 */
package unnamed

data class StatesPropertyInfo(
    override val identifier: String,
    override val value: List<Byte>,
    val readInfo: States,
    override val writeInfo: StatesDefinition?,
    val variant: String?,
    val states: List<PropertyState>
) : PropertyInfo {
    override fun toString(): String =
        "States(identifier=$identifier, value=$value, readInfo=$readInfo, writeInfo=$writeInfo, variant=$variant" +
            ", states=$states)"
}
