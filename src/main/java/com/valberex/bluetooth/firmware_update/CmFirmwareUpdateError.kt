package com.valberex.bluetooth.firmware_update

import com.valberex.bluetooth.CmError

/**
 * Sealed class. Firmware update errors that can occur.
 *
 * @property message Error message.
 */
public sealed class CmFirmwareUpdateError(override val message: String) : CmError() {

    /**
     * Firmware update is already ongoing.
     */
    public class CmUpdateOngoing : CmFirmwareUpdateError("Firmware update is already ongoing")

    /**
     * Bluetooth is disabled.
     */
    public class CmBluetoothDisabled : CmFirmwareUpdateError("Bluetooth disabled")

    /**
     * Module is not connected.
     */
    public class CmModuleNotConnected : CmFirmwareUpdateError("Module is not connected")

    /**
     * Failed to send module update command.
     */
    public class CmUpdateCommandError : CmFirmwareUpdateError("Failed to send update command")

    /**
     * Failed to upload firmware update file to module.
     *
     * @property dfuErrorCode DFU error code.
     * @property dfuErrorType DFU error type.
     * @property dfuErrorMessage DFU error message.
     */
    public data class CmUploadError(
        val dfuErrorCode: Int,
        val dfuErrorType: Int,
        val dfuErrorMessage: String?,
    ) : CmFirmwareUpdateError("Failed to upload update")

    /**
     * Failed to fetch update because of network issue.
     */
    public class CmNetworkError : CmFirmwareUpdateError("Failed to fetch update")

    /**
     * No update is available.
     */
    public class CmNoUpdateAvailable : CmFirmwareUpdateError("No update available")

    /**
     * Firmware update event experienced an unexpected error.
     */
    public class CmUnexpectedError : CmFirmwareUpdateError("Unexpected error")

    /**
     * Firmware update was aborted.
     */
    public class CmAborted : CmFirmwareUpdateError("Firmware update was aborted")
}
