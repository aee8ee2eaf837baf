/*
 * Sealed marker type for authentication states, implemented by AuthenticatedState and AuthFailure.
 */
package unnamed

sealed interface AuthState
