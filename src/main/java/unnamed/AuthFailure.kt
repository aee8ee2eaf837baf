package unnamed

/**
 * Authentication did not succeed: UnauthenticatedState (the private key is wrong) or
 * FailedAuthState (the module could not be asked).
 */
sealed interface AuthFailure : AuthState
