/*
 * Untyped Dagger factory that creates a new BluetoothConnectionRepository on each get.
 */
package unnamed;

import dagger.internal.Factory;

public final class BluetoothConnectionRepositoryFactory implements Factory {
     @Override public final Object get() {  return new BluetoothConnectionRepository(); }
}
