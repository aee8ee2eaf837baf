package unnamed

data object SuccessOutcome : Outcome {
    override fun toString(): String = "Success"
}
