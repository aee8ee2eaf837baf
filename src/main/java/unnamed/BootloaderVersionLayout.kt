package unnamed

/**
 * Where the firmware info registry body holds the nRF bootloader version: byte 5
 * (0xFC when the module reports none).
 */
internal object BootloaderVersionLayout {
    val offsets = listOf(ReadByteOperation(5, 0xFF.toByte(), 0))
}
