/*
 * A SyncState subtype that adds no members of its own.
 */
package unnamed;

public interface SyncFailure extends SyncState {
}
