/*
 * Converts the internal write outcome to the public result: an applied write is success, a
 * deferred write is reported as an unexpected-error failure.
 */
package unnamed

import com.valberex.bluetooth.property.CmWriteError
import com.valberex.bluetooth.property.CmWriteResult

internal fun WriteOutcome.toWriteResult(): CmWriteResult {
    return when (this) {
        WriteAppliedOutcome -> CmWriteResult.Success
        WriteDeferredOutcome -> CmWriteResult.Failure(CmWriteError.CmUnexpectedError())
    }
}
