/*
 * Dagger factory that builds a new NrfVersionFetcher on each get from its provider's value, cast
 * to CharacteristicReader; a value of another type throws ClassCastException.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NrfVersionFetcherFactory implements Factory<NrfVersionFetcher> {
    public final Provider readerProvider;

    public NrfVersionFetcherFactory(Provider readerProvider) {
        this.readerProvider = readerProvider;
    }

    @Override
    public final NrfVersionFetcher get() {
        return new NrfVersionFetcher((CharacteristicReader) readerProvider.get());
    }
}
