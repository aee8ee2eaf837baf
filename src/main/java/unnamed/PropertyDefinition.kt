package unnamed

/**
 * A property as the module's BLE config defines it: range, states or raw, each readable,
 * writable or both.
 */
sealed interface PropertyDefinition {
    val identifier: String
    val variant: String?
    val readInfo: ReadInfo?
    val writeInfo: RegistryEntry?
}
