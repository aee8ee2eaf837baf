package unnamed

data class Failure(val message: String = "Failed to send DTC command") :
    DtcCommandResultState
