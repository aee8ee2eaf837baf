/*
 * Dagger factory returning a new FirmwareUpdateStore on each get call.
 */
package unnamed;

import dagger.internal.Factory;

public final class FirmwareUpdateStoreFactory implements Factory<FirmwareUpdateStore> {
    @Override
    public final FirmwareUpdateStore get() {
        return new FirmwareUpdateStore();
    }
}
