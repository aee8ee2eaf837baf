/*
 * Reads the public key characteristic and wraps the result: the data on success, or a logged
 * warning and PublicKeyUnavailable on failure.
 */
package unnamed

import android.util.Log

internal class PublicKeyFetcher(
    private val readUseCase: CharacteristicReader,
) {

    suspend operator fun invoke() = 
        when (val publicResponse = readUseCase.readCharacteristic(PublicKeyCharacteristic.PUBLIC_KEY)) {
            is Success -> PublicKeyAvailable(publicResponse.data)
            FailureState -> {
                val message = "Failed to get public key"
                // The warning goes to both Logcat and the app logger.
                Log.println(Log.WARN, "CM_SDK", message)
                AppLogger.log(Log.WARN, message)
                PublicKeyUnavailable
            }
        }
}
