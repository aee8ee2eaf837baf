package unnamed

/**
 * Key-value pair that carries the nRF bootloader version under a fixed key; the value may be null.
 */
data class NrfBootloaderVersion(override val value: Int?) : KeyValuePair {
    override val key: String
        get() = "nrf_bootloader_version"
}
