package unnamed

/**
 * Result of checking the module's GATT services and characteristics.
 */
interface GattValidationResult
