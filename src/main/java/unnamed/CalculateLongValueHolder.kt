/*
 * Holds one CalculateLongValueFromRegistryUseCase, exposed as a read-only property.
 */
package unnamed

class CalculateLongValueHolder(
    val calculateLongValueFromRegistryUseCase: CalculateLongValueFromRegistryUseCase
)
