/*
 * Result of asking for a property: info and value when readable, only the info when write-only, or
 * one of three unavailable reasons.
 */
package com.valberex.bluetooth.property

sealed interface CmPropertyResult {
    data class Available(val value: CmProperty) : CmPropertyResult
    data class WriteOnly(val value: CmPropertyInfo) : CmPropertyResult

    sealed interface NotAvailable: CmPropertyResult {
        data object ModuleNotConnected : NotAvailable
        data object Error : NotAvailable
        data object Missing : NotAvailable
    }
}
