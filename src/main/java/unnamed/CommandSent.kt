package unnamed

/** The DTC command was written to the module. */
object CommandSent : DtcCommandResult {
    override fun toString(): String = "Success"
}
