/*
 * Value of a raw property: identifier, value bytes, the read Raw, optional RawDefinition write
 * info and variant; it prints as Raw(...).
 */
package unnamed

data class RawPropertyInfo(
    override val identifier: String,
    override val value: List<Byte>,
    val readInfo: Raw,
    override val writeInfo: RawDefinition?,
    val variant: String?
): PropertyInfo {
    override fun toString(): String =
        "Raw(identifier=$identifier, value=$value, readInfo=$readInfo, writeInfo=$writeInfo, variant=$variant)"
}
