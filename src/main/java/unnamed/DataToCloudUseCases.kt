package unnamed

import kotlinx.coroutines.coroutineScope

internal class DataToCloudUseCases(
    val getDataToCloudBlocksUseCase: RegistryBytesReader,
    val awaitDataToCloudControlInfoUseCase: AwaitDataToCloudControlInfoUseCase,
) {
    // Waits for the module's next DTC batch: its control info, then its data.
    suspend fun waitAndProcessDtcBatch(): ReadResult = coroutineScope { DataToCloudBlocksLambda(this@DataToCloudUseCases)(this) }
}
