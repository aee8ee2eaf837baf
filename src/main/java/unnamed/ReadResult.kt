package unnamed

/** Outcome of reading one DTC batch from the module. */
sealed interface ReadResult
