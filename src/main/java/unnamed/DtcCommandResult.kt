package unnamed

/** Outcome of writing a DTC command to the module. */
sealed interface DtcCommandResult
