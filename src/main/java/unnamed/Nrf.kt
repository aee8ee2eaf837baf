package unnamed

data class Nrf(
    val url: String,
) : DeviceDescriptor {
    override val connection = NrfSourceType
    override val address: String get() = url
}
