package unnamed

/** No DTC control info was received. */
object DtcInfoFailure : ControlResult {
    override fun toString(): String = "Failure"
}
