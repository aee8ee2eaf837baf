/*
 * Update source with a URL and checksum; its name is the checksum and its update type is Ext1Kind.
 */
package unnamed

data class Ext1(
    override val url: String,
    val checksum: String
) : Source, Named {
    override val name: String
        get() = checksum
    override val updateType: FirmwareUpdateType
        get() = Ext1Kind
}
