/*
 * Lists the failures a property write can report, and each subclass fixes its message through the
 * sealed parent, which extends CmError. Because the hierarchy is sealed, a when over CmWriteError
 * can cover every case without an else branch.
 */
package com.valberex.bluetooth.property

import com.valberex.bluetooth.CmError

sealed class CmWriteError(override val message: String) : CmError() {
    class CmModuleNotConnected : CmWriteError("Module is not connected")
    class CmPropertyNotFoundError : CmWriteError("Property not found")
    class CmPropertyWrongTypeError : CmWriteError("Property is of wrong type")
    class CmRangeOutOfBoundsError : CmWriteError("Setting property failed. Applied range value is out of bounds")
    class CmPropertyNotWritableError : CmWriteError("Property is not writable")
    class CmFirmwareUpdateOngoingError : CmWriteError("Writing values during an ongoing firmware update is not allowed")
    class CmInvalidWriteStepError : CmWriteError("Write value not following property write info step")
    class CmUnexpectedError : CmWriteError("Write error: See logs for details")
    class CmUnknownStateError : CmWriteError("Cannot write an unknown state")
    /**
     * This is the only case that carries data: capacity goes into the message, so capacity 4
     * yields "…defined in config (4)".
     */
    data class CmValueBytesInvalidSizeError(
        val capacity: Int
    ): CmWriteError("Supplied value size does not match the number of bytes defined in config ($capacity)")
}
