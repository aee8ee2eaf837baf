/*
 * A FirmwareUpdateInfo that also carries a name string.
 */
package unnamed

sealed interface Named : FirmwareUpdateInfo {
    val name: String
}
