/*
 * Dagger factory that builds a new EnsureBondUseCase on each get from a GattHolder, the Context
 * and a ContextHolder.
 */
package unnamed;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnsureBondUseCaseFactory implements Factory<EnsureBondUseCase> {
    public final Provider gattRepositoryProvider;
    public final Provider<Context> contextProvider;
    public final Provider observeBondStateProvider;

    public EnsureBondUseCaseFactory(Provider gattRepositoryProvider, Provider<Context> contextProvider, Provider observeBondStateProvider) {
        this.gattRepositoryProvider = gattRepositoryProvider;
        this.contextProvider = contextProvider;
        this.observeBondStateProvider = observeBondStateProvider;
    }

    @Override
    public final EnsureBondUseCase get() {
        // Two of the providers are raw, so their results are cast to GattHolder and ContextHolder.
        // A provider bound to another type fails with ClassCastException here.
        return new EnsureBondUseCase((GattHolder) gattRepositoryProvider.get(), contextProvider.get(), (ContextHolder) observeBondStateProvider.get());
    }
}
