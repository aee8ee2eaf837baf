package unnamed

/**
 * A readable property together with its value bytes as read from the module's registry.
 */
sealed interface PropertyInfo {
    val identifier: String
    val value: List<Byte>
    val writeInfo: RegistryEntry?
}
