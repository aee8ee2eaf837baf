/*
 * Checks a value against a range's step, and maps an internal write outcome to the public write
 * result.
 */
package unnamed

import com.valberex.bluetooth.property.CmWriteError
import com.valberex.bluetooth.property.CmWriteResult
import kotlin.math.abs
import kotlin.math.round

object WriteResultUtils {

    /**
     * Verifies whether the input value is a valid value step
     */
    fun isValueOnStep(range: RangeDefinition, value: Double): Boolean {
        val rangeStart = range.valueRange.start.toDouble()
        val diff = value - rangeStart
        val step = range.step

        // Example: start 10, step 5, value 25 gives 15 / 5 = 3 steps, so true. Value 27 gives 3.4
        // steps, so false. A step such as 0.1 has no exact binary form, so a value within a
        // millionth of a step of a whole number of steps is on a step.
        val steps = diff / step
        return abs(steps - round(steps)) < 1e-6
    }

    fun toWriteResult(outcome: WriteOutcome): CmWriteResult {
        return when (outcome) {
            WriteAppliedOutcome -> CmWriteResult.Success
            WriteDeferredOutcome -> CmWriteResult.Failure(CmWriteError.CmUnexpectedError())
        }
    }
}
