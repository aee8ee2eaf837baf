/*
 * Data record pairing read and write info for one identified property.
 */
package unnamed

data class ReadWrite(
    override val readInfo: Raw,
    override val writeInfo: RawDefinition,
    override val identifier: String,
    override val variant: String?
) : ReadableRawProperty, RawProperty {
}
