package com.valberex.bluetooth.connection

/**
 * Sealed interface. Connection result.
 */
public sealed interface CmConnectResult {

    /**
     * Connection successfully established.
     */
    public data object Success : CmConnectResult

    /**
     * Failed connection.
     *
     * @param error Connection error.
     */
    public data class Failure(val error: CmConnectError) : CmConnectResult
}
