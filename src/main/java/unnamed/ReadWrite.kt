package unnamed

data class ReadWrite(
    val readInfo: RawRegistryData,
    val writeInfo: RawDefinition,
    override val identifier: String,
    override val variant: String?
) : SettingsHolder, PayloadHolder {
    override fun getSettings() = readInfo
    override fun getPayload() = writeInfo
}
