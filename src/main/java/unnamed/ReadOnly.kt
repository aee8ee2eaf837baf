/*
 * Raw property that can only be read, since its writeInfo is always null.
 */
package unnamed

data class ReadOnly(
    override val readInfo: Raw,
    override val identifier: String,
    override val variant: String?
) : ReadableRawProperty {
    override val writeInfo: RawDefinition?
        get() = null
}
