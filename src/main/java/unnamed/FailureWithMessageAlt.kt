package unnamed

data class FailureWithMessageAlt(
    val message: String,
) : ReadResult {
    override fun toString(): String = "Failure(message=$message)"
}
