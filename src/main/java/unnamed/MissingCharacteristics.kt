package unnamed

data class MissingCharacteristics(val uuid: String) : ExtendedMarker, GattValidationResult
