/*
 * Result of a property-info read: a list of property descriptions, or a data-free NotAvailable
 * marker.
 */
package com.valberex.bluetooth.property

/**
 * Result of properties info read.
 */
sealed interface CmPropertiesInfoResult {

    data class Available(val availableProperties: List<CmPropertyInfo>) : CmPropertiesInfoResult
    data object NotAvailable : CmPropertiesInfoResult
}
