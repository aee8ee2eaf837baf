/*
 * Firmware update state singleton that prints as UpToDate.
 */
package unnamed

data object UpToDateStatus : FirmwareUpdateState {
    override fun toString(): String = "UpToDate"
}
