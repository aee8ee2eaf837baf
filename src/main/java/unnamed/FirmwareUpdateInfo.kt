/*
 * Sealed firmware update target that exposes the device address and its FirmwareUpdateType.
 */
package unnamed

sealed interface FirmwareUpdateInfo {

    val address: String

    val updateType: FirmwareUpdateType
}
