/*
 * Holds one uuid string and is both a GattValidationFailure and a GattValidationResult.
 */
package unnamed

data class MissingCharacteristics(val uuid: String) : GattValidationFailure, GattValidationResult
