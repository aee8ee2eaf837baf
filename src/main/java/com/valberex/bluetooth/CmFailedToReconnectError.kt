package com.valberex.bluetooth

/**
 * Reconnecting to the module failed.
 */
public class CmFailedToReconnectError : CmError() {
    override val message: String = "Failed to reconnect"
}
