package unnamed

import android.util.Log

class PublicKeyFetcher(
    private val readUseCase: CharacteristicReader,
) {

    suspend operator fun invoke() = 
        when (val publicResponse = readUseCase(Characteristic.PUBLIC_KEY)) {
            is SuccessResult2 -> PublicKeyAvailable(publicResponse.data)
            FailureState -> {
                val message = "Failed to get public key"
                Log.println(Log.WARN, "CM_SDK", message)
                AppLogger.log(Log.WARN, message)
                PublicKeyUnavailable
            }
        }
}
