package unnamed

internal data class NrfBootloader(
    override val url: String,
) : Source {

    override fun getConnection(): Connection = NrfConnection
}
