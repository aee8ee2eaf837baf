/*
 * Failures that UpdateFirmwareUseCase returns directly; upload errors use UploadFailure instead.
 */
package unnamed

sealed interface UpdateFailure : FirmwareUpdateFailure {
    data object NoUpdateAvailable : UpdateFailure

    data object Aborted : UpdateFailure

    data object BluetoothDisabled : UpdateFailure

    data object UnexpectedError : UpdateFailure
}
