/*
 * Dagger factory that returns a new FirmwareUpdateScopeRepository, and so a separate scope holder,
 * on each get.
 */
package unnamed;

import dagger.internal.Factory;

public final class FirmwareUpdateScopeRepositoryFactory implements Factory<FirmwareUpdateScopeRepository> {
    @Override
    public final FirmwareUpdateScopeRepository get() {
        return new FirmwareUpdateScopeRepository();
    }
}
