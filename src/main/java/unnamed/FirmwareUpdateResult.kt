package unnamed

/**
 * How a firmware update run ended.
 */
sealed interface FirmwareUpdateResult

data object UpdateSucceeded : FirmwareUpdateResult
