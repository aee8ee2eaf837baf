/*
 * Holds one property's configuration and identifiers, its optional unit, range and states, and its
 * read and write access details.
 */
package unnamed

data class PropertyInfoEntity(
    val configId: String,
    val identifier: String,
    val unitIdentifier: String?,
    val variant: String?,
    val isRawBytes: Boolean,
    val minValue: Double?,
    val maxValue: Double?,
    val states: List<PropertyStateEntity>?,
    val readInfo: PropertyAccessInfoEntity?,
    val writeInfo: PropertyAccessInfoEntity?,
)
