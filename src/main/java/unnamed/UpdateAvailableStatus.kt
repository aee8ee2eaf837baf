/*
 * Wraps a FirmwareUpdateInfo as a FirmwareUpdateState that prints as Available.
 */
package unnamed

data class UpdateAvailableStatus(val updateInfo: FirmwareUpdateInfo) : FirmwareUpdateState {
    override fun toString(): String = "Available(updateInfo=$updateInfo)"
}
