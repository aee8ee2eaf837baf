/*
 * Dagger factory whose get builds a new ExternalUpdatesRepository on each call; the static
 * instance lets callers share one factory.
 */
package unnamed;

import dagger.internal.Factory;

public final class ExternalUpdatesRepositoryFactory implements Factory<ExternalUpdatesRepository> {
    public static final ExternalUpdatesRepositoryFactory factory = new ExternalUpdatesRepositoryFactory();

    @Override
    public final ExternalUpdatesRepository get() {
        return new ExternalUpdatesRepository();
    }
}
