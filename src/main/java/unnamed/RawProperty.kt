/*
 * Property whose write info, if present, is a RawDefinition.
 */
package unnamed

sealed interface RawProperty : PropertyDefinition {
    override val writeInfo: RawDefinition?
}
