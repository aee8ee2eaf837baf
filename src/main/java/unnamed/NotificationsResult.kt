package unnamed

/**
 * Result of enabling registry change notifications.
 */
sealed interface NotificationsResult
