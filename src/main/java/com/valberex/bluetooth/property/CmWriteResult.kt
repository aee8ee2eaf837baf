/*
 * The outcome of a property write is either the singleton Success or a Failure that wraps one
 * CmWriteError.
 */
package com.valberex.bluetooth.property

sealed interface CmWriteResult {
    data object Success: CmWriteResult
    data class Failure(val error: CmWriteError): CmWriteResult
}
