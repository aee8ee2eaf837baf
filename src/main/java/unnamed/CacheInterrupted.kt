package unnamed

/**
 * Property caching stopped because a registry request failed.
 */
data object CacheInterrupted : PropertyCacheResult {
    override fun toString(): String = "Interrupted"
}
