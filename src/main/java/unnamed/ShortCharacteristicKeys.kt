package unnamed

/**
 * Characteristics read as a whole value.
 */
object ShortCharacteristicKeys {
    val NrfVersionKey: RegistryData = unnamed.NrfVersionKey
}
