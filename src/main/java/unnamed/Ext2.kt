/*
 * Pairs a download URL with a checksum, exposed as Named's address and name.
 */
package unnamed

data class Ext2(
    val url: String,
    val checksum: String,
) : Named {
    override val updateType = SourceTypes
    override val address: String get() = url
    override val name: String get() = checksum
}
