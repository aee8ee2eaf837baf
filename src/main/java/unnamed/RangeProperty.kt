/*
 * Property with a unit identifier whose write info, if present, is a RangeDefinition.
 */
package unnamed

sealed interface RangeProperty : PropertyDefinition {
    val unitIdentifier: String

    override val writeInfo: RangeDefinition?
}
