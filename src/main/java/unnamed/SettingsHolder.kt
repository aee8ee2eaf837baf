package unnamed

sealed interface SettingsHolder : PayloadHolder {
    override val readInfo: Raw
}
