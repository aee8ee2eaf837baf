package unnamed

sealed interface FirmwareUpdateInfo {

    val address: String

    val connection: FirmwareUpdateType
}
