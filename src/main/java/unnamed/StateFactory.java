package unnamed;

import dagger.internal.Factory;

public final class StateFactory implements Factory {
     @Override public final Object get() {  return new BluetoothConnectionRepository(); }
}
