package unnamed

/**
 * Result of writing a value to a characteristic.
 */
sealed interface WriteOutcome
