package unnamed

internal data class Stm(
    override val url: String,
    override val checksum: String,
) : ChecksumSource {

    override val connection: FirmwareUpdateType get() = StmConnection
}
