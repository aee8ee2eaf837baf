/*
 * Firmware update failures: an upload error with details, or fixed command or network failures.
 */
package unnamed

data class UploadFailure(
    val errorCode: Int,
    val errorType: Int,
    val errorMessage: String?,
) : FirmwareUpdateFailure {
    data object CommandFailed : FirmwareUpdateFailure

    data object NetworkFailed : FirmwareUpdateFailure
}
