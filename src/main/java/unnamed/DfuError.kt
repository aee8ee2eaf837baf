/*
 * An error outcome of a DFU run, carrying a numeric code, a numeric type and an optional message.
 */
package unnamed

data class DfuError(
    val errorCode: Int,
    val errorType: Int,
    val errorMessage: String?
) : DfuOutcome
