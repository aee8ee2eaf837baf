package unnamed

internal class DataToCloudUseCases(
    val getDataToCloudBlocksUseCase: DataToCloudBlocksUseCase,
    val awaitDataToCloudControlInfoUseCase: AwaitDataToCloudControlInfoUseCase,
)
