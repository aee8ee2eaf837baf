/*
 * Describes a property that can only be read: it carries read settings, identifiers and a variant,
 * and always reports no range.
 */
package unnamed

data class RangeReadOnlyProperty(
    override val readInfo: Range,
    override val identifier: String,
    override val unitIdentifier: String,
    override val variant: String?,
) : ReadableRangeProperty {
    // A read-only property has no value range
    override val writeInfo: RangeDefinition?
        get() = null

    override fun toString(): String =
        "ReadOnly(readInfo=$readInfo, identifier=$identifier, unitIdentifier=$unitIdentifier, variant=$variant)"
}
