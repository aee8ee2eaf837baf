/*
 * Describes a property apart from its value: its identifier, an optional variant, and an access
 * type of the same kind as the info itself.
 */
package com.valberex.bluetooth.property

sealed interface CmPropertyInfo {
    val identifier: String
    val variant: String?
    val accessType: CmAccessType

    data class Range(override val identifier: String, override val accessType: CmAccessType.Range, override val variant: String?,
                     val unitIdentifier: String): CmPropertyInfo

    data class Raw(override val identifier: String, override val accessType: CmAccessType.Raw, override val variant: String?): CmPropertyInfo

    /**
     * Each allowed state is given as a States value, so a value can be compared directly against
     * this list.
     */
    data class States(override val identifier: String, override val accessType: CmAccessType.States, override val variant: String?,
                      val states: List<CmPropertyValue.States>): CmPropertyInfo
}
