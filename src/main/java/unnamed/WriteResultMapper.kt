package unnamed

import com.valberex.bluetooth.property.CmWriteError
import com.valberex.bluetooth.property.CmWriteResult

internal fun WriteOutcome.toWriteResult(): CmWriteResult {
    return when (this) {
        WriteSuccess -> CmWriteResult.Success
        is ApplyDeferred -> CmWriteResult.Failure(CmWriteError.CmUnexpectedError())
    }
}
