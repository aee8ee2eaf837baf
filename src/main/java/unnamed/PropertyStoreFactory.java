/*
 * Dagger factory that returns a new PropertyStore on each get; the static instance is shared.
 */
package unnamed;

import dagger.internal.Factory;

public final class PropertyStoreFactory implements Factory<PropertyStore> {
    public static final PropertyStoreFactory factory = new PropertyStoreFactory();

    @Override
    public final PropertyStore get() {
        return new PropertyStore();
    }
}
