package unnamed

/**
 * Every service and characteristic the SDK needs is present.
 */
data object Valid : GattValidationResult
