package unnamed

/**
 * Where the external versions registry body holds the second external version: bytes 4-7,
 * most significant first. All 0xFF (-1) while that component is being updated, 0 when not set.
 */
internal object ExternalVersion2Operations {
    val operations = listOf(
        ReadByteOperation(4, 0xFF.toByte(), 24),
        ReadByteOperation(5, 0xFF.toByte(), 16),
        ReadByteOperation(6, 0xFF.toByte(), 8),
        ReadByteOperation(7, 0xFF.toByte(), 0),
    )
}
