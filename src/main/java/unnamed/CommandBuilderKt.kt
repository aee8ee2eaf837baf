package unnamed

internal fun Named.buildCommand(): List<Byte>? {
    val data = name.padStart(8, '0')
    val file = "F0CC"
    val commandTake = "0000"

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

    val version = file + origin + data + targetChip + commandTake
    return hexToList(version)
}
