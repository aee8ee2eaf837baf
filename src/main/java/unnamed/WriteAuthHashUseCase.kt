/*
 * Authenticates by writing a SHA-1 hash to the AUTH_HASH characteristic. The hash is taken over
 * the public key bytes followed by the private key bytes. The write outcome is mapped to
 * AuthSuccess or WriteAuthHashFailure. getHashKeysUseCase is held but not used here.
 */
package unnamed

import android.util.Log
import java.security.MessageDigest

internal class WriteAuthHashUseCase(
    private val writeUseCase: CharacteristicWriteUseCase,
    private val getHashKeysUseCase: GetHashKeysUseCase,
) {
    suspend fun writeAuthHash(publicKey: List<Byte>, privateKey: List<Byte>): AuthResult {
        // SHA-1 over the public key followed by the private key
        val authHash = MessageDigest.getInstance("SHA1").digest((publicKey + privateKey).toByteArray())

        // Only WriteAppliedOutcome counts as success; a deferred write is logged and reported as a
        // failure.
        return when (writeUseCase.writeCharacteristic(
            AuthHashCharacteristic.AUTH_HASH,
            authHash.toList(),
        )) {
            is WriteDeferredOutcome -> {
                val message = "Failed to write auth hash"
                Log.println(Log.ERROR, "CM_SDK", message)
                AppLogger.log(Log.ERROR, message)
                WriteAuthHashFailure
            }

            WriteAppliedOutcome -> {
                AuthSuccess
            }
        }
    }
}
