/*
 * Failure result of a DTC upload, carrying a message shown by toString.
 */
package unnamed

data class FailureWithMessage(
    val message: String,
) : DtcUploadResult {
    override fun toString(): String = "Failure(message=$message)"
}
