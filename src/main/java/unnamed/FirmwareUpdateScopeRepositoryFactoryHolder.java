/*
 * Holds one static FirmwareUpdateScopeRepositoryFactory instance for shared use.
 */
package unnamed;

public abstract class FirmwareUpdateScopeRepositoryFactoryHolder {
    public static final FirmwareUpdateScopeRepositoryFactory factory = new FirmwareUpdateScopeRepositoryFactory();
}
