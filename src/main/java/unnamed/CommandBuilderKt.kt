/*
 * Builds a command as a hex string and passes it to hexToList. The string joins a fixed registry
 * id, an origin code (80 for Ext1 and Ext2, 01 for Stm), the name left-padded with zeros to eight
 * characters, a target chip code and four zero characters.
 */
package unnamed

internal fun Named.buildCommand(): List<Byte>? {
    // padStart only pads, so a name longer than eight characters is kept whole and makes the
    // command longer. For example, name 1A2B becomes 00001A2B, and Ext1 then gives
    // F0CC8000001A2B010000.
    val checksum = name.padStart(8, '0')
    val registryId = "F0CC"
    val padding = "0000"

    val origin =
        when (this) {
            is Ext1,
            is Ext2,
            -> "80"

            is Stm -> "01"
        }

    val targetChip =
        when (this) {
            is Ext1 -> "01"
            is Ext2 -> "02"
            is Stm -> "00"
        }

    val command = registryId + origin + checksum + targetChip + padding
    return hexToList(command)
}
