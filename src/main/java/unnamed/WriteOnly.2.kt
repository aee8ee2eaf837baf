package unnamed

data class WriteOnly(
    val writeInfo: RawDefinition,
    override val identifier: String,
    override val variant: String?
) : PayloadHolder {
    override val payload: RawDefinition
        get() = writeInfo

    override val protocol: ItemsProvider?
        get() = null

}
