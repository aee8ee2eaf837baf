/*
 * Failed batch read carrying a message; toString prints it as Failure(message=…).
 */
package unnamed

data class DtcBatchReadFailure(
    val message: String,
) : ReadResult {
    override fun toString(): String = "Failure(message=$message)"
}
