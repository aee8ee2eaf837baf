/*
 * Logs a property write outcome, failures at error level with their error and successes at info
 * level, both naming the value and the target.
 */
package unnamed

import com.valberex.bluetooth.property.CmPropertyValue
import com.valberex.bluetooth.property.CmWriteResult

object WriteResultLogger {
    fun logWriteResult(
        result: CmWriteResult,
        value: CmPropertyValue,
        target: String,
    ) {
        when (result) {
            is CmWriteResult.Failure -> CmLogger.error("Writing value $value to $target failed: ${result.error}")
            CmWriteResult.Success -> CmLogger.info("Writing value $value to $target succeeded")
        }
    }
}
