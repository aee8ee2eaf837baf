package unnamed

/**
 * No GATT connection could be made (no Bluetooth adapter).
 */
data object GattConnectFailed : ConnectionAction
