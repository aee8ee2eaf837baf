/*
 * Write outcome that prints as Failure; SendUpdateCommandUseCase maps it to UpdateCommandFailed.
 */
package unnamed

data object WriteDeferredOutcome : WriteOutcome {
    override fun toString(): String = "Failure"
}
