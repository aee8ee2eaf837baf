/*
 * Shared stateless Dagger factory that returns a fresh ConnectionScopeRepository on each get; the
 * factory holds no scope itself.
 */
package unnamed;

import dagger.internal.Factory;

public final class ConnectionScopeRepositoryFactory implements Factory<ConnectionScopeRepository> {
    public static final ConnectionScopeRepositoryFactory factory = new ConnectionScopeRepositoryFactory();

    @Override
    public final ConnectionScopeRepository get() {
        return new ConnectionScopeRepository();
    }
}
