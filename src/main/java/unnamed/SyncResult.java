/*
 * Marker interface with no members; SuccessResult3 implements it.
 */
package unnamed;

public interface SyncResult {}
