package unnamed

data class WriteOnlyProperty(
    override val writeInfo: RangeDefinition,
    override val identifier: String,
    override val unitIdentifier: String,
    override val variant: String?
) : ConnectionParams {
    override val readInfo: ItemsProvider?
        get() = null
}

data class WriteOnlyOperation(
    override val writeInfo: RawDefinition,
    override val identifier: String,
    override val variant: String?
) : PayloadHolder {
    override val readInfo: ItemsProvider?
        get() = null

}
