package unnamed

/**
 * Property caching stopped because a registry request failed.
 */
data object CacheFinished : Status {
    override fun toString(): String = "Interrupted"
}
