/*
 * DFU outcome that UpdateFirmwareUseCase maps to UpdateSucceeded; it prints as Success.
 */
package unnamed

data object SuccessOutcome : DfuOutcome {
    override fun toString(): String = "Success"
}
