package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransportFactory implements Factory<Transport> {
    public final Provider<GattHolder> gattHolderProvider;

    public TransportFactory(Provider<GattHolder> gattHolderProvider) {
        this.gattHolderProvider = gattHolderProvider;
    }

    @Override
    public final Transport get() {
        return new Transport(gattHolderProvider.get());
    }
}
