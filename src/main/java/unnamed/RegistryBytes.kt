/*
 * Splits raw registry bytes and pads registry values to eight bytes.
 */
package unnamed

object RegistryBytes {
    fun registryFromBytes(bytes: List<Byte>): Registry? {
        // Requires exactly ten bytes, split into two id bytes and eight body bytes; any other size
        // is logged and returns null.
        if (bytes.size != 10) {
            CmLogger.error("Failed to parse registry from bytes: ${ByteFormatter.format(bytes)}")
            return null
        }
        val id = bytes.subList(0, 2)
        val body = bytes.subList(2, 10)

        return Registry(id, body)
    }

    /**
     * Example: three bytes gain five zero bytes, while more than eight bytes gives null.
     */
    fun padRegistryBytes(value: List<Byte>) =
        if (value.size <= 8) {
            val missingBytes = 8 - value.size
            value + List(missingBytes) { 0.toByte() }
        } else {
            null
        }
}
