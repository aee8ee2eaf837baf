/*
 * Pairs a property's description with its value, with one variant per kind, so each variant's info
 * and value are always of the same kind.
 */
package com.valberex.bluetooth.property

sealed interface CmProperty {
    val info: CmPropertyInfo
    val value: CmPropertyValue

    data class Range(override val info: CmPropertyInfo.Range, override val value: CmPropertyValue.Range) : CmProperty

    data class Raw(override val info: CmPropertyInfo.Raw, override val value: CmPropertyValue.Raw) : CmProperty

    data class States(override val info: CmPropertyInfo.States, override val value: CmPropertyValue.States) : CmProperty
}
