/*
 * Dagger factory for ClearConnectionUseCase, the type behind the ConnectionResetUseCase alias. On
 * each get it resolves the scope repository, the Bluetooth connection repository and the cache
 * clearer, and passes them to a new use case in that order. The constructor only stores the
 * providers, so nothing is created until a use case is requested.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnectionResetUseCaseFactory implements Factory<ClearConnectionUseCase> {
    public final Provider<ConnectionScopeRepository> connectionScopeRepositoryProvider;
    public final Provider<BluetoothConnectionRepository> bluetoothConnectionRepositoryProvider;
    /**
     * Supplies the CacheClearer that the use case receives as its third argument.
     */
    public final Provider<CacheClearer> clearConnectionCachesProvider;

    public ConnectionResetUseCaseFactory(Provider<ConnectionScopeRepository> connectionScopeRepositoryProvider,
                                         Provider<BluetoothConnectionRepository> bluetoothConnectionRepositoryProvider,
                                         Provider<CacheClearer> clearConnectionCachesProvider) {
        this.connectionScopeRepositoryProvider = connectionScopeRepositoryProvider;
        this.bluetoothConnectionRepositoryProvider = bluetoothConnectionRepositoryProvider;
        this.clearConnectionCachesProvider = clearConnectionCachesProvider;
    }

    @Override
    public final ClearConnectionUseCase get() {
        return new ClearConnectionUseCase(connectionScopeRepositoryProvider.get(), bluetoothConnectionRepositoryProvider.get(),
                clearConnectionCachesProvider.get());
    }
}
