package unnamed

/** The module announced a DTC batch of zero bytes: there is nothing (more) to upload. */
object DtcBatchEmpty : ReadResult {
    override fun toString(): String = "Empty"
}
