/*
 * Reads the nRF version characteristic through CharacteristicReader and turns its bytes into a
 * string, or returns null when the read fails.
 */
package unnamed

internal class NrfVersionFetcher(
    private val readUseCase: CharacteristicReader
) {
    suspend fun getNrfVersion(): String? {
        CmLogger.info("Getting nRF version...")
        with(ShortCharacteristicKeys.NrfVersionKey) {
            return when (val result = readUseCase.readCharacteristic(this)) {
                is Success -> result.data.bytesToString()
                FailureState -> null
            }
        }
    }
}
