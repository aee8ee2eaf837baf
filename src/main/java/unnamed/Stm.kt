/*
 * Checksummed firmware source by URL, always of update type StmConnection.
 */
package unnamed

internal data class Stm(
    override val url: String,
    override val checksum: String,
) : ChecksumSource {

    override val updateType: FirmwareUpdateType get() = StmConnection
}
