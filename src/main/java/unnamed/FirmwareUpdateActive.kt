/*
 * Wraps a DeviceDescriptor as a FetchStatus that prints as Available.
 */
package unnamed

data class FirmwareUpdateActive(val updateInfo: DeviceDescriptor) : FetchStatus {
    override fun toString(): String = "Available(updateInfo=$updateInfo)"
}
