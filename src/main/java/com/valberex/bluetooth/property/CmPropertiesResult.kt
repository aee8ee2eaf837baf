/*
 * Result of a property read: available data is split into read values, infos for write-only
 * properties and infos for errored properties, while NotAvailable carries nothing.
 */
package com.valberex.bluetooth.property

/**
 * Result of properties read.
 */
sealed interface CmPropertiesResult {

    data class Available(
        val readableProperties: List<CmProperty>,
        val writeOnlyProperties: List<CmPropertyInfo>,
        val errorProperties: List<CmPropertyInfo>
    ) : CmPropertiesResult

    data object NotAvailable : CmPropertiesResult
}
