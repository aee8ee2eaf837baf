/*
 * Failed DTC command write, with a default message when none is given.
 */
package unnamed

data class DtcCommandFailure(val message: String = "Failed to send DTC command") :
    DtcCommandResult
