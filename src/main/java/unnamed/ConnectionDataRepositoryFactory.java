/*
 * Shared Dagger factory that creates a new ConnectionDataRepository, holding no connection data
 * yet, on every get.
 */
package unnamed;

import dagger.internal.Factory;

public final class ConnectionDataRepositoryFactory implements Factory<ConnectionDataRepository> {
    public static final ConnectionDataRepositoryFactory factory = new ConnectionDataRepositoryFactory();

    @Override
    public final ConnectionDataRepository get() {
        return new ConnectionDataRepository();
    }
}
