package unnamed

data class ReadWritePropertyInfo(
    override val readInfo: Range,
    override val writeInfo: RangeDefinition,
    override val identifier: String,
    override val unitIdentifier: String,
    override val variant: String?,
) : ConfigHolder {

    override fun toString(): String =
        "ReadWrite(readInfo=$readInfo, writeInfo=$writeInfo, identifier=$identifier, " +
            "unitIdentifier=$unitIdentifier, variant=$variant)"
}
