/*
 * Factory that creates a new FirmwareVersionHolder on every get() call.
 */
package unnamed;

import dagger.internal.Factory;

public final class FirmwareVersionHolderFactory implements Factory {
     @Override public final Object get() {  return new FirmwareVersionHolder(); }
}
