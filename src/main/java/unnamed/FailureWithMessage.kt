package unnamed

data class FailureWithMessage(
    val message: String,
) : StatusState {
    override fun toString(): String = "Failure(message=$message)"
}
