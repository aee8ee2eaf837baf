package unnamed

class NrfVersionFetcher(
    private val readUseCase: ReadCharacteristicUseCase
) {
    suspend fun getNrfVersion(): String? {
        CmLogger.info("Getting nRF version...")
        with(ShortCharacteristicKeys.NrfVersionKey) {
            return when (val result = readUseCase.readCharacteristic(this)) {
                is SuccessResult -> result.data.bytesToString()
                FailureState -> null
            }
        }
    }
}
