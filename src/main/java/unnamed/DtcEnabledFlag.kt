package unnamed

/**
 * Where the firmware info registry body holds the data-to-cloud flag: byte 7, 1 when enabled.
 */
internal object DtcEnabledFlag {
    val flagByteOperations = listOf(ReadByteOperation(7, 0xFF.toByte(), 0))
}
