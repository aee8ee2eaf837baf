package unnamed

/**
 * Enabling notifications failed; the connection has been cleared.
 */
data object NotificationsFailed : NotificationsResult
