package unnamed

/**
 * A firmware update run that did not succeed.
 */
sealed interface FirmwareUpdateFailure : FirmwareUpdateResult
