/*
 * Firmware source by URL whose update type is always NrfConnection.
 */
package unnamed

internal data class NrfBootloader(
    override val url: String,
) : Source {

    override val updateType: FirmwareUpdateType get() = NrfConnection
}
