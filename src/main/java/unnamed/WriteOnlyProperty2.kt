package unnamed

data class WriteOnlyProperty2(
    override val writeInfo: StatesDefinition,
    override val identifier: String,
    override val states: List<PropertyState>,
    override val variant: String?,
) : EnumProperty {
    override val readInfo: ItemsProvider? = null

    override fun toString(): String =
        "WriteOnly(writeInfo=$writeInfo, identifier=$identifier, states=$states, variant=$variant)"
}
