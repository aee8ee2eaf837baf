package unnamed

data object AbortedOutcome : Outcome {
    override fun toString(): String = "Aborted"
}
