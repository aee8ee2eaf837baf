package unnamed

/**
 * Outcome of fetching and storing one module's BLE config: Done (stored, or the cloud holds no
 * config for the module), Cleared (unauthorized: the config cache was cleared), Offline (network
 * unreachable), Failed (any other error).
 */
enum class ConfigFetchResult {
    Done,
    Cleared,
    Offline,
    Failed,
}
