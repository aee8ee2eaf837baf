package com.valberex.bluetooth

/**
 * The firmware update info received is invalid.
 */
public class CmInvalidFirmwareUpdateError : CmError() {
    override val message: String = "Invalid firmware update"
}
