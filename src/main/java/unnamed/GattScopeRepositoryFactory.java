/*
 * Dagger factory that returns a new GattScopeRepository on each get; one static factory instance
 * is kept for shared use.
 */
package unnamed;

import dagger.internal.Factory;

public final class GattScopeRepositoryFactory implements Factory<GattScopeRepository> {
    public static final GattScopeRepositoryFactory factory = new GattScopeRepositoryFactory();

    @Override
    public final GattScopeRepository get() {
        return new GattScopeRepository();
    }
}
