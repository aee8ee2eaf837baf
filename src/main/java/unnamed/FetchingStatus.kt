/*
 * Firmware update state that prints as "Fetching"; equality still follows data object rules.
 */
package unnamed

data object FetchingStatus : FirmwareUpdateState {
    override fun toString(): String = "Fetching"
}
