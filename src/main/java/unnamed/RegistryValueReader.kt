/*
 * Only holds a CalculateLongValueFromRegistryUseCase for callers to reach, with no behavior of its
 * own.
 */
package unnamed

internal class RegistryValueReader(
    val calculateLongValueFromRegistryUseCase: CalculateLongValueFromRegistryUseCase,
)
