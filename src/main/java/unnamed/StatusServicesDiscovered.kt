package unnamed

/**
 * GATT services were discovered; the connector initializes the module.
 */
data object StatusServicesDiscovered : ConnectionAction
