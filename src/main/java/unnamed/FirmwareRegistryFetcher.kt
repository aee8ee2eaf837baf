/*
 * Loads the firmware info registry with the default byte masks and folds both failure outcomes
 * into a single RegistryFailure.
 */
package unnamed

internal class FirmwareRegistryFetcher(
    private val requestRegistryUseCase: RegistryLoader,
) {
    suspend fun fetchRegistryInfo(): RegistryResult {
        CmLogger.info("Getting firmware info registry...")

        return when (val registryReadResult = requestRegistryUseCase.loadRegistry(
            DefaultByteMasks.defaultMasks
        )) {
            ReadStateFailed,
            RegistryInterrupted,
            -> RegistryFailure

            is RegistrySuccess -> {
                // A success is rebuilt around its registry alone.
                RegistrySuccess(registry = registryReadResult.registry)
            }
        }
    }
}
