/*
 * Holds two write-only property shapes, a range property and a raw operation. Both report a null
 * readInfo, so neither exposes any read information.
 */
package unnamed

data class WriteOnlyProperty(
    override val writeInfo: RangeDefinition,
    override val identifier: String,
    override val unitIdentifier: String,
    override val variant: String?
) : RangeProperty {
    override val readInfo: ReadInfo?
        get() = null
}

data class WriteOnlyOperation(
    override val writeInfo: RawDefinition,
    override val identifier: String,
    override val variant: String?
) : RawProperty {
    override val readInfo: ReadInfo?
        get() = null

}
