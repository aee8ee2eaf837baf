/*
 * Dagger factory for CacheClearer. It stores seven providers and resolves every one of them only
 * when get is called, then passes the instances to a new CacheClearer. No provider is called at
 * construction, so bindings are looked up only when a clearer is actually requested.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CacheClearerFactory implements Factory<CacheClearer> {
    /**
     * Go by each provider's type rather than its field name: this one supplies a
     * FirmwareVersionHolder, and the next supplies an IdentifierStore.
     */
    public final Provider<FirmwareVersionHolder> firmwareInfoRepositoryProvider;
    public final Provider<IdentifierStore> propertyRepositoryProvider;
    public final Provider<InitializationRepository> initializationRepositoryProvider;
    public final Provider<RegistryCache> pendingPropertyRepositoryProvider;
    public final Provider<ExternalUpdatesRepository> externalUpdatesRepositoryProvider;
    public final Provider<PropertyStore> propertyInfoRepositoryProvider;
    public final Provider<RegistryChangeRepository> registryChangeRepositoryProvider;

    /**
     * Only stores the providers; it calls none of them.
     */
    public CacheClearerFactory(Provider<FirmwareVersionHolder> firmwareInfoRepositoryProvider, Provider<IdentifierStore> propertyRepositoryProvider,
                         Provider<InitializationRepository> initializationRepositoryProvider, Provider<RegistryCache> pendingPropertyRepositoryProvider,
                         Provider<ExternalUpdatesRepository> externalUpdatesRepositoryProvider, Provider<PropertyStore> propertyInfoRepositoryProvider,
                         Provider<RegistryChangeRepository> registryChangeRepositoryProvider) {
        this.firmwareInfoRepositoryProvider = firmwareInfoRepositoryProvider;
        this.propertyRepositoryProvider = propertyRepositoryProvider;
        this.initializationRepositoryProvider = initializationRepositoryProvider;
        this.pendingPropertyRepositoryProvider = pendingPropertyRepositoryProvider;
        this.externalUpdatesRepositoryProvider = externalUpdatesRepositoryProvider;
        this.propertyInfoRepositoryProvider = propertyInfoRepositoryProvider;
        this.registryChangeRepositoryProvider = registryChangeRepositoryProvider;
    }

    @Override
    public final CacheClearer get() {
        // Each call resolves all seven providers again. Whether two CacheClearers share instances
        // depends on how those providers are scoped, not on this factory.
        return new CacheClearer(firmwareInfoRepositoryProvider.get(), propertyRepositoryProvider.get(), initializationRepositoryProvider.get(),
                pendingPropertyRepositoryProvider.get(), externalUpdatesRepositoryProvider.get(), propertyInfoRepositoryProvider.get(),
                registryChangeRepositoryProvider.get());
    }
}
