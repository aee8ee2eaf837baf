/*
 * Holds a property value as a number, a byte list, or a state identifier.
 */
package com.valberex.bluetooth.property

sealed interface CmPropertyValue {
    data class Range(val value: Double): CmPropertyValue

    data class Raw(val value: List<Byte>): CmPropertyValue

    data class States(val identifier: String): CmPropertyValue
}
