package com.valberex.bluetooth

/**
 * A property info from the config could not be built.
 */
public class CmInvalidPropertyInfoError : CmError() {
    override val message: String = "Invalid property info"
}
