package com.valberex.bluetooth.firmware_update

/**
 * Sealed interface. Firmware update result.
 */
public sealed interface CmFirmwareUpdateResult {

    /**
     * Firmware update successfully completed.
     */
    public data object Success : CmFirmwareUpdateResult

    /**
     * Failed firmware update.
     *
     * @param error Firmware update error.
     */
    public data class Failure(val error: CmFirmwareUpdateError) : CmFirmwareUpdateResult
}
