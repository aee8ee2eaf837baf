/*
 * Dagger factory that returns a new InitializationRepository on each get.
 */
package unnamed;

import dagger.internal.Factory;

public final class InitializationRepositoryFactory implements Factory<InitializationRepository> {
    @Override
    public final InitializationRepository get() {
        return new InitializationRepository();
    }
}
