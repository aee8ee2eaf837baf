package unnamed

data class ReadOnly(
    override val readInfo: RawRegistryData,
    override val identifier: String,
    override val variant: String?
) : SettingsHolder {
    override val payload: RawDefinition?
        get() = null
}
