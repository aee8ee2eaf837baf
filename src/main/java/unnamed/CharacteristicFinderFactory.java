/*
 * Dagger factory that builds a new CharacteristicFinder on every get, resolving the GattHolder
 * provider only at that moment.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CharacteristicFinderFactory implements Factory<CharacteristicFinder> {
    public final Provider<GattHolder> gattHolderProvider;

    public CharacteristicFinderFactory(Provider<GattHolder> gattHolderProvider) {
        this.gattHolderProvider = gattHolderProvider;
    }

    @Override
    public final CharacteristicFinder get() {
        return new CharacteristicFinder(gattHolderProvider.get());
    }
}
