package unnamed

data class Nrf(
    val url: String,
) : FirmwareUpdateInfo {
    override val connection = NrfSourceType
    override val address: String get() = url
}
