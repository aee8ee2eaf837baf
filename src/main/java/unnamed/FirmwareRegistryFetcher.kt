package unnamed

internal class FirmwareRegistryFetcher(
    private val requestRegistryUseCase: RequestRegistryUseCase,
) {
    suspend fun fetchRegistryInfo(): FirmwareRegistryResult {
        CmLogger.info("Getting firmware info registry...")

        return when (val registryReadResult = requestRegistryUseCase(
            byteOperation = DefaultByteMasks.defaultMasks
        )) {
            RegistryReadResult.Failure,
            RegistryReadResult.Interrupted,
            -> FirmwareRegistryResult.Failure

            is RegistryReadResult.Success -> {
                FirmwareRegistryResult.Success(registry = registryReadResult.registry)
            }
        }
    }
}
