/*
 * Checks a value against a range's step, and maps an internal write outcome to the public write
 * result.
 */
package unnamed

import com.valberex.bluetooth.property.CmWriteError
import com.valberex.bluetooth.property.CmWriteResult

object WriteResultUtils {

    /**
     * Verifies whether the input value is a valid value step
     */
    fun isValueOnStep(range: RangeDefinition, value: Double): Boolean {
        val rangeStart = range.valueRange.start.toDouble()
        val diff = value - rangeStart
        val step = range.step

        // Example: start 10, step 5, value 25 gives 15 % 5 = 0.0, so true. Value 27 leaves 2.0, so
        // false.
        return diff % step == 0.0
    }

    fun toWriteResult(outcome: WriteOutcome): CmWriteResult {
        return when (outcome) {
            WriteAppliedOutcome -> CmWriteResult.Success
            WriteDeferredOutcome -> CmWriteResult.Failure(CmWriteError.CmUnexpectedError())
        }
    }
}
