/*
 * Authenticates the connected device using a private key cached in the connection data. The key is
 * parsed and padded to 20 bytes before any device call, so a missing, unparseable or oversized key
 * ends the attempt early. IsAuthenticatedUseCase is asked for the state first. Only an
 * unauthenticated result leads to fetching the public key, writing an auth hash from both keys,
 * and checking the state a second time, which gives the returned state.
 */
package unnamed

internal class AuthenticateDeviceUseCase(
    private val isAuthenticatedUseCase: IsAuthenticatedUseCase,
    private val getPublicKeyUseCase: PublicKeyFetcher,
    private val writeAuthHashUseCase: WriteAuthHashUseCase,
    private val connectionDataRepository: ConnectionDataRepository
) {
    suspend fun authenticate(): AuthState {
        CmLogger.info("Authenticating...")

        // pull the private key from the connection data
        // if it's not cached we don't have the required info to authenticate
        val connectionData = connectionDataRepository.connectionData.value
        val privateKeyHex = connectionData?.privateKeyAlt
        // Missing connection data and a missing privateKeyAlt both give FailedAuthState, before
        // any check on the device.
        if (connectionData == null || privateKeyHex == null) {
            CmLogger.error("Authentication failed: private key is not cached")
            return FailedAuthState
        }

        // convert the private key to bytes, padded with 0xFF to 20 bytes
        val privateKey = (ByteFormatter.parseBytes(privateKeyHex) ?: run {
            CmLogger.error("Authentication failed: failed to parse privateKey")
            // A key that cannot be parsed gives UnauthenticatedState here, not FailedAuthState.
            return UnauthenticatedState
        }).let { keyBytes ->
            if (keyBytes.size > 20) {
                CmLogger.error("Authentication failed: private key is too long. Maximum allowed length is 20 bytes")
                return UnauthenticatedState
            }
            // Example: a 16-byte key gets four 0xFF bytes appended, and a 20-byte key is used
            // unchanged.
            keyBytes + List(20 - keyBytes.size) { 0xFF.toByte() }
        }

        // Authenticated and failed states are returned as they are, with no public key fetch and
        // no hash write.
        return isAuthenticatedUseCase.checkAuthentication().let { state ->
            when (state) {
                AuthenticatedState -> AuthenticatedState
                FailedAuthState -> FailedAuthState
                UnauthenticatedState -> {
                    // fetch the public key
                    getPublicKeyUseCase()
                        .let { pubKey ->
                            when (pubKey) {
                                // This return leaves authenticate at once, so no hash is written
                                // and there is no second check.
                                PublicKeyUnavailable -> {
                                    return FailedAuthState
                                }

                                is PublicKeyAvailable -> pubKey.bytes
                            }
                        }
                        .also { pubKey ->
                            // use it to write the auth hash
                            writeAuthHashUseCase.writeAuthHash(pubKey, privateKey)
                                .let { writeResult ->
                                    if (writeResult is WriteAuthHashFailure) {
                                        // A failed write is only logged, and the second check
                                        // below still decides the returned state.
                                        CmLogger.error("Authentication failed: failed to write auth hash")
                                    }
                                }
                        }

                    // check if we're now authenticated
                    isAuthenticatedUseCase.checkAuthentication().let { state ->
                        when (state) {
                            AuthenticatedState -> AuthenticatedState
                            UnauthenticatedState -> UnauthenticatedState
                            FailedAuthState -> FailedAuthState
                        }
                    }
                }
            }
        }
    }
}
