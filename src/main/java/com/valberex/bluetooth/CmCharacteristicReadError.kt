package com.valberex.bluetooth

/**
 * Reading a characteristic failed.
 */
public class CmCharacteristicReadError : CmError() {
    override val message: String = "Failed to read characteristic"
}
