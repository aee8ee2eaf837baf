/*
 * Range property that is both readable and writable, so readInfo and writeInfo are both non-null.
 */
package unnamed

data class RangeReadWriteProperty(
    override val readInfo: Range,
    override val writeInfo: RangeDefinition,
    override val identifier: String,
    override val unitIdentifier: String,
    override val variant: String?,
) : ReadableRangeProperty {

    /**
     * Prints as ReadWrite(...) instead of the class name.
     */
    override fun toString(): String =
        "ReadWrite(readInfo=$readInfo, writeInfo=$writeInfo, identifier=$identifier, " +
            "unitIdentifier=$unitIdentifier, variant=$variant)"
}
