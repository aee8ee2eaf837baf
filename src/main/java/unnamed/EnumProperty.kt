/*
 * Property definition that carries a list of states and declares writeInfo with the type
 * StatesDefinition?.
 */
package unnamed

sealed interface EnumProperty : PropertyDefinition {
    val states: List<PropertyState>

    override val writeInfo: StatesDefinition?
}
