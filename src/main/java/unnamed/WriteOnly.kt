package unnamed

data class WriteOnly(
    override val writeInfo: RangeDefinition,
    override val identifier: String,
    override val unitIdentifier: String,
    override val variant: String?
) : ConnectionParams {
    override val readInfo: ItemsProvider?
        get() = null
}
