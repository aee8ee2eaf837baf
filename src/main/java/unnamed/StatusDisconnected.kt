package unnamed

/**
 * The GATT connection state callback reported state 0 (disconnected); the connector handles the disconnect.
 */
data object StatusDisconnected : ConnectionAction
