package unnamed

/**
 * A firmware update that needs the update command, which carries its [checksum].
 */
sealed interface ChecksumSource : Source, Named {
    val checksum: String

    override val name: String
        get() = checksum
}
