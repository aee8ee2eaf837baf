package unnamed

data class MissingServices(val uuid: String) : ExtendedMarker, GattValidationResult
