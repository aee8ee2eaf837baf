package unnamed

/** Outcome of waiting for the module's DTC control info. */
sealed interface ControlResult
