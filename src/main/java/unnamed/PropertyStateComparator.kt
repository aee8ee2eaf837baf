package unnamed

/**
 * Orders the states of a states property by their value.
 */
class PropertyStateComparator : Comparator<PropertyState> {
    override fun compare(a: PropertyState, b: PropertyState): Int = compareValues(a.value, b.value)
}
