package unnamed

/**
 * Peripheral identity: the address is always present, the name may be null.
 */
data class DeviceData(
    val name: String?,
    val address: String,
)
