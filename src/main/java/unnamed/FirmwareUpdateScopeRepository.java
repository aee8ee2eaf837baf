/*
 * Exposes BaseSession's scope handling: close cancels the scope, and reset returns the scope from
 * resetScope.
 */
package unnamed;

public final class FirmwareUpdateScopeRepository extends BaseSession {
    public final void close() {
        cancelScope();
    }

    public final kotlinx.coroutines.CoroutineScope reset() {
        return resetScope();
    }

}
