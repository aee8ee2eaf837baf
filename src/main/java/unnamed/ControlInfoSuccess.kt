/*
 * A successful ControlResult carrying DtcControlInfo, printed as Success(controlInfo=...).
 */
package unnamed

data class ControlInfoSuccess(val controlInfo: DtcControlInfo) : ControlResult {
    override fun toString(): String = "Success(controlInfo=$controlInfo)"
}
