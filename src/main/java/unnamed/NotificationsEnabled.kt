package unnamed

/**
 * Notifications are enabled.
 */
data object NotificationsEnabled : NotificationsResult
