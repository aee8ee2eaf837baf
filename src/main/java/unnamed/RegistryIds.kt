package unnamed

/**
 * Ids of the module's DTC registries and the layout of the control info registry body: bytes 0-3
 * hold the batch's byte count (big endian), byte 4 is 0x01 when more data follows this batch.
 */
internal object RegistryIds {
    // DTC control info registry 0xF0 0xDD, notified once the batch data has been notified.
    fun controlInfoIds(): List<Byte> = listOf(0xF0.toByte(), 0xDD.toByte())

    // DTC data registry 0xF0 0xDE: each notification carries the next 8 bytes of the batch.
    val dataIds: List<Byte> = listOf(0xF0.toByte(), 0xDE.toByte())

    // Byte count: bytes 0-3 of the control info body.
    val byteCountOperations = DtcByteCountOperations.firstOperations
}
