package unnamed

/**
 * Result of reading a characteristic: Success with the bytes read, or FailureState.
 */
sealed interface ResultState
