/*
 * A states property with a write definition and readInfo always null. readInfo lies outside the
 * constructor, so it takes no part in equality.
 */
package unnamed

data class WriteOnlyStatesProperty(
    override val writeInfo: StatesDefinition,
    override val identifier: String,
    override val states: List<PropertyState>,
    override val variant: String?,
) : EnumProperty {
    override val readInfo: ReadInfo? = null

    override fun toString(): String =
        "WriteOnly(writeInfo=$writeInfo, identifier=$identifier, states=$states, variant=$variant)"
}
