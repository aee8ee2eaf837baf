/*
 * Dagger factory that returns a new GattHolder on each get; the static instance is shared.
 */
package unnamed;

import dagger.internal.Factory;

public final class GattHolderFactory implements Factory<GattHolder> {
    public static final GattHolderFactory factory = new GattHolderFactory();

    @Override
    public final GattHolder get() {
        return new GattHolder();
    }
}
