package unnamed

internal data class NrfBootloader(
    override val url: String,
) : Source {

    override val connection: FirmwareUpdateType get() = NrfConnection
}
