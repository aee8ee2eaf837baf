package unnamed

internal data class OngoingUpdate(
    val updateType: Connection,
    val currentStep: ProgressState,
) : FetchStatus {

    override fun toString(): String = "Ongoing(updateType=$updateType, currentStep=$currentStep)"
}
