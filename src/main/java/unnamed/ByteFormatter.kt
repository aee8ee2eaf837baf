package unnamed

/**
 * Hex text for byte lists, as the logs and the BLE config (registry ids, masks) write it.
 */
object ByteFormatter {
    @JvmStatic
    fun format(bytes: List<Byte>): String = bytes.toHexString()

    @JvmStatic
    fun parseBytes(hex: String): List<Byte>? = hexToList(hex)

    @JvmStatic
    fun parseByte(hex: String): Byte? = hexToByte(hex)
}
