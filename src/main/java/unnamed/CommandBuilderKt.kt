package unnamed

internal fun Named.buildCommand(): List<Byte> {
    val data = name.padStart(8, '0')
    val file = "F0CC"
    val commandTake = "0000"

    val origin =
        when (this) {
            is NrfFirmwareSource,
            is ExternalFirmwareSource,
            -> "80"

            is StmFirmwareSource -> "01"
        }

    val targetChip =
        when (this) {
            is NrfFirmwareSource -> "01"
            is ExternalFirmwareSource -> "02"
            is StmFirmwareSource -> "00"
        }

    val version = file + origin + data + targetChip + commandTake
    return version.hexToBytes()
}
