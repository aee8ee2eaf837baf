/*
 * Firmware update state for an update in progress, holding its update type and current step.
 */
package unnamed

internal data class OngoingUpdate(
    val updateType: FirmwareUpdateType,
    val currentStep: ProgressState,
) : FirmwareUpdateState {

    override fun toString(): String = "Ongoing(updateType=$updateType, currentStep=$currentStep)"
}
