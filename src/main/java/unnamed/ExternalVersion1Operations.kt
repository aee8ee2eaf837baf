package unnamed

/**
 * Where the external versions registry body holds the first external version: bytes 0-3,
 * most significant first. All 0xFF (-1) while that component is being updated, 0 when not set.
 */
internal object ExternalVersion1Operations {
    val operations = listOf(
        ReadByteOperation(0, 0xFF.toByte(), 24),
        ReadByteOperation(1, 0xFF.toByte(), 16),
        ReadByteOperation(2, 0xFF.toByte(), 8),
        ReadByteOperation(3, 0xFF.toByte(), 0),
    )
}
