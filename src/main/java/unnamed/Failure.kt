/*
 * Failure outcome of setting the DTC time, carrying a message.
 */
package unnamed

data class Failure(val message: String) : SetDtcTimeResult
