package unnamed

/**
 * Result of waiting for the module's external component updates.
 */
sealed interface ExternalUpdateResult

data object ExternalUpdateFailed : ExternalUpdateResult
