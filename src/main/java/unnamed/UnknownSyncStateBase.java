package unnamed;

public interface UnknownSyncStateBase extends SyncState {
}
