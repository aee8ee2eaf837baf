package com.valberex.bluetooth

/**
 * An unexpected error.
 *
 * @property message Error message.
 */
public class Unexpected(override val message: String) : CmError()
