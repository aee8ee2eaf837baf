package unnamed

import com.valberex.bluetooth.property.CmWriteError
import com.valberex.bluetooth.property.CmWriteResult

fun WriteOutcome.toWriteResult(): CmWriteResult = when (this) {
    is ApplyDeferred -> CmWriteResult.Failure(CmWriteError.CmUnexpectedError())
    WriteSuccess -> CmWriteResult.Success
}
