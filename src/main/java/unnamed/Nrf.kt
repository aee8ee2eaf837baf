/*
 * Update info of type NrfSourceType, whose address is simply its URL.
 */
package unnamed

data class Nrf(
    val url: String,
) : FirmwareUpdateInfo {
    override val updateType = NrfSourceType
    override val address: String get() = url
}
