/*
 * Dagger factory that builds a new FirmwareRegistryFetcher on each get, pulling a RegistryLoader
 * from its provider every time.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirmwareRegistryFetcherFactory implements Factory<FirmwareRegistryFetcher> {
    public final Provider registryLoaderProvider;

    public FirmwareRegistryFetcherFactory(Provider registryLoaderProvider) {
        this.registryLoaderProvider = registryLoaderProvider;
    }

    @Override
    public final FirmwareRegistryFetcher get() {
        // Throws ClassCastException if the provider yields anything other than a RegistryLoader.
        RegistryLoader registryLoader = (RegistryLoader) this.registryLoaderProvider.get();

        return new FirmwareRegistryFetcher(registryLoader);
    }

}
