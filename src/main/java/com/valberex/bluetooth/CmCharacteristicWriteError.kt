package com.valberex.bluetooth

/**
 * Writing a characteristic failed.
 */
public class CmCharacteristicWriteError : CmError() {
    override val message: String = "Failed to write characteristic"
}
