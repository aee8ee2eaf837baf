package unnamed

/**
 * Orders property values by identifier.
 */
class PropertyOrderComparator : Comparator<PropertyInfo> {
    override fun compare(a: PropertyInfo, b: PropertyInfo): Int = compareValues(a.identifier, b.identifier)
}
