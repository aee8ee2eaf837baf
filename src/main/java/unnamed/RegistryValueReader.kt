package unnamed

internal class RegistryValueReader(
    private val calculateLongValueFromRegistryUseCase: CalculateLongValueFromRegistryUseCase,
)
