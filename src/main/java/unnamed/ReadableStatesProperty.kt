/*
 * EnumProperty whose readInfo is narrowed to a non-null States.
 */
package unnamed

sealed interface ReadableStatesProperty : EnumProperty {
    override val readInfo: States
}
