/*
 * writeInfo is always null, and because it sits outside the constructor it takes no part in
 * equality, copy or component functions.
 */
package unnamed

/**
 * Свойство, значение которого можно только читать.
 */
internal data class StatesReadOnlyProperty(
    override val readInfo: States,
    override val identifier: String,
    override val states: List<PropertyState>,
    override val variant: String?,
) : ReadableStatesProperty {
    override val writeInfo = null

    override fun toString(): String =
        "ReadOnly(readInfo=$readInfo, identifier=$identifier, states=$states, variant=$variant)"
}
