package unnamed

internal data class Stm(
    override val url: String,
    override val checksum: String,
) : ChecksumSource {

    override fun getConnection(): Connection = StmConnection
}
