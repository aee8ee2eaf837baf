/*
 * A readable states property whose write definition is never null. Equality and the ReadWrite text
 * cover all five constructor fields.
 */
package unnamed

/**
 * Свойство, значение которого можно читать и записывать.
 */
internal data class StatesReadWriteProperty(
    override val readInfo: States,
    override val writeInfo: StatesDefinition,
    override val identifier: String,
    override val states: List<PropertyState>,
    override val variant: String?,
) : ReadableStatesProperty {
    override fun toString(): String =
        "ReadWrite(readInfo=$readInfo, writeInfo=$writeInfo, identifier=$identifier, states=$states, variant=$variant)"
}
