/*
 * Dagger factory that returns a new RegistryChangeRepository on each get, so each instance owns
 * its own channel map.
 */
package unnamed;

import dagger.internal.Factory;

public final class RegistryChangeRepositoryFactory implements Factory<RegistryChangeRepository> {
    public static final RegistryChangeRepositoryFactory factory = new RegistryChangeRepositoryFactory();

    @Override
    public final RegistryChangeRepository get() {
        return new RegistryChangeRepository();
    }
}
