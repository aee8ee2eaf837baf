package com.valberex.bluetooth

/**
 * Reading property values from the module failed.
 *
 * @property message Error message.
 */
public class CmPropertyReadError(override val message: String) : CmError()
