package unnamed

/**
 * The update command could not be built or written.
 */
data object UpdateCommandFailed : UpdateCommandResult
