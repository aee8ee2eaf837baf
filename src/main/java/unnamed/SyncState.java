/*
 * Empty interface declaring no members and adding no behaviour.
 */
package unnamed;

public interface SyncState {
}
