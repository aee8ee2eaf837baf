/*
 * Reads the authentication status characteristic and turns it into an AuthState, logging each
 * outcome.
 */
package unnamed

internal class IsAuthenticatedUseCase(
    private val readUseCase: CharacteristicReader,
) {
    suspend fun checkAuthentication(): AuthState {
        CmLogger.info("Checking whether connection is authenticated... ")
        return when (val response =
            readUseCase.readCharacteristic(AuthStatusCharacteristic.AUTH_STATUS)) {
            FailureState -> {
                CmLogger.error("Failed to check authentication status")
                FailedAuthState
            }

            is Success -> {
                // Only the first byte counts. Exactly 1 means authenticated, and any other value,
                // such as 0 or 2, means not authenticated.
                val isAuth = response.data[0] == 1.toByte()
                if (isAuth) {
                    CmLogger.info("Authenticated")
                    AuthenticatedState
                } else {
                    CmLogger.info("Not authenticated: ${response.data[0]}")
                    UnauthenticatedState
                }
            }
        }
    }
}
