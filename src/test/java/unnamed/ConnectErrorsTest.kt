/*
 * Pushes sdk.connect into its failure branches and checks the error type of each. Counting auth
 * hash writes shows that a rejected private key stops connect before any authentication write.
 */
package unnamed

import com.valberex.bluetooth.connection.CmConnectError
import com.valberex.bluetooth.connection.CmConnectResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The connect chain's error paths, the private key's padding and length check, and the config cache branches. */
class ConnectErrorsTest : SdkTest() {
    /**
     * Casts the result to Failure, so a connect that succeeds makes the calling test fail with
     * ClassCastException.
     */
    private fun connectError(privateKey: String = PRIVATE_KEY) =
        (run { sdk.connect(SERIAL, privateKey) } as CmConnectResult.Failure).error

    private val authHashWrites get() = module.writes.count { it.first == AuthHashRegistry.uuid }

    @Test
    fun privateKeyOfMoreThanTwentyBytesIsRejectedBeforeAnyHashIsWritten() {
        // Forty-two hex digits make 21 bytes, one byte over the limit.
        assertEquals(CmConnectError.CmInvalidPrivateKey::class, connectError("00".repeat(21))::class)
        assertEquals(0, authHashWrites)
    }

    @Test
    fun privateKeyThatIsNotHexIsRejected() {
        assertEquals(CmConnectError.CmInvalidPrivateKey::class, connectError("not a key")::class)
        assertEquals(0, authHashWrites)
    }

    @Test
    fun unreachableServerWithoutCachedConfigGivesNetworkError() {
        // With the server stopped and no cached config, connect has no way to get a config.
        server.stop()
        assertEquals(CmConnectError.CmNetworkError::class, connectError()::class)
    }

    @Test
    fun cachedConfigOfOtherVersionsIsFetchedAgain() {
        run {
            sdk.connect(SERIAL, PRIVATE_KEY)
            sdk.disconnect()
            // After this version change the cached config no longer matches, so the reconnect must
            // issue a second config GET.
            module.nrfVersion = "1.0.1"
            assertEquals(CmConnectResult.Success, sdk.connect(SERIAL, PRIVATE_KEY))
        }
        assertEquals(2, server.requests.count { it == "GET module/$SERIAL/config" })
    }
}
