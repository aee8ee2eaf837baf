package unnamed

/** The BLE config could not be synced because the cloud was unreachable or kept failing. */
object NetworkSyncState : SyncFailure {
    override fun toString(): String = "NetworkError"
}
