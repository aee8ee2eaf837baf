package unnamed

data class Ext1(
    override val url: String,
    val checksum: String
) : Named {
    override val name: String
        get() = checksum
    override val kind: Connection
        get() = Ext1Kind
}
