package unnamed

import java.nio.ByteBuffer

object HeaderBytes {
    /**
     * Header bytes 0xF0 0x00.
     */
    val header: List<Byte> = listOf(0xF0.toByte(), 0x00.toByte())

    /**
     * Return a list of bytes with the current time represented as UNIX time.
     */
    fun currentTimeBytes(): List<Byte> {
        val currentTime: Int = (System.currentTimeMillis() / 1000).toInt()

        return ByteBuffer.allocate(Int.SIZE_BYTES)
            .putInt(currentTime)
            .array()
            .toList()
    }
}
