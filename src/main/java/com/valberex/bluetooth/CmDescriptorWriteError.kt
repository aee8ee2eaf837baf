package com.valberex.bluetooth

/**
 * Writing a descriptor (enabling notifications) failed.
 */
public class CmDescriptorWriteError : CmError() {
    override val message: String = "Failed to write descriptor"
}
