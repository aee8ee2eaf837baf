package unnamed

class AuthenticateDeviceUseCase(
    private val isAuthenticatedUseCase: IsAuthenticatedUseCase,
    private val getPublicKeyUseCase: GetPublicKeyUseCase,
    private val writeAuthHashUseCase: WriteAuthHashUseCase,
    private val connectionDataRepository: ConnectionDataRepository
) {
    suspend fun authenticate(): AuthState {
        CmLogger.info("Authenticating...")

        // pull the private key from the connection data
        // if it's not cached we don't have the required info to authenticate
        val connectionData = connectionDataRepository.getConnectionData()
        val privateKeyHex = connectionData?.privateKeyAlt
        if (connectionData == null || privateKeyHex == null) {
            CmLogger.error("Authentication failed: private key is not cached")
            return FailedAuthState
        }

        // convert the private key to bytes, padded with 0xFF to 20 bytes
        val privateKey = (ByteFormatter.parse(privateKeyHex) ?: run {
            CmLogger.error("Authentication failed: failed to parse privateKey")
            return UnauthenticatedState
        }).let { keyBytes ->
            if (keyBytes.size > 20) {
                CmLogger.error("Authentication failed: private key is too long. Maximum allowed length is 20 bytes")
                return UnauthenticatedState
            }
            keyBytes + List(20 - keyBytes.size) { 0xFF.toByte() }
        }

        return isAuthenticatedUseCase.isAuthenticated().let { state ->
            when (state) {
                AuthCheckAuthenticated -> AuthenticatedState
                AuthCheckFailed -> FailedAuthState
                AuthCheckNotAuthenticated -> {
                    // fetch the public key
                    getPublicKeyUseCase.fetchPublicKey()
                        .let { pubKey ->
                            when (pubKey) {
                                PublicKeyFailure -> {
                                    return FailedAuthState
                                }

                                is PublicKeySuccess -> pubKey.bytes
                            }
                        }
                        .also { pubKey ->
                            // use it to write the auth hash
                            writeAuthHashUseCase.writeAuthHash(pubKey, privateKey)
                                .let { writeResult ->
                                    if (writeResult is WriteAuthHashFailure) {
                                        CmLogger.error("Authentication failed: failed to write auth hash")
                                    }
                                }
                        }

                    // check if we're now authenticated
                    isAuthenticatedUseCase.isAuthenticated().let { state ->
                        when (state) {
                            AuthCheckAuthenticated -> AuthenticatedState
                            AuthCheckNotAuthenticated -> UnauthenticatedState
                            AuthCheckFailed -> FailedAuthState
                        }
                    }
                }
            }
        }
    }
}
