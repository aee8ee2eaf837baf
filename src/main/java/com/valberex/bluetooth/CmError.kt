package com.valberex.bluetooth

/**
 * Abstract class. Base of every error the SDK reports or logs.
 *
 * @property message Error message.
 */
public abstract class CmError : Exception() {
    abstract override val message: String
}
