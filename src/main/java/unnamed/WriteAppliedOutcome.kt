/*
 * Write outcome that prints as Success; SendUpdateCommandUseCase treats it as sent.
 */
package unnamed

data object WriteAppliedOutcome : WriteOutcome {
    override fun toString(): String = "Success"
}
