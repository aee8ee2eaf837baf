/*
 * Range property whose readInfo is narrowed to a non-null Range.
 */
package unnamed

sealed interface ReadableRangeProperty : RangeProperty {
    override val readInfo: Range
}
