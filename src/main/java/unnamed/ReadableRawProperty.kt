/*
 * Raw property whose readInfo is narrowed to a non-null Raw.
 */
package unnamed

sealed interface ReadableRawProperty : RawProperty {
    override val readInfo: Raw
}
