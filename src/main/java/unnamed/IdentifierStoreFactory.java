/*
 * Dagger factory that returns a new IdentifierStore on each get; the static instance is shared.
 */
package unnamed;

import dagger.internal.Factory;

public final class IdentifierStoreFactory implements Factory<IdentifierStore> {
    public static final IdentifierStoreFactory factory = new IdentifierStoreFactory();

    @Override
    public final IdentifierStore get() {
        return new IdentifierStore();
    }
}
