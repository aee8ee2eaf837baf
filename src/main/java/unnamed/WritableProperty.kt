/*
 * A data class, so equality compares the identifier, writeInfo and value bytes.
 */
package unnamed

data class WritableProperty(
    val identifier: String,
    val writeInfo: RegistryEntry,
    val value: List<Byte>
)
