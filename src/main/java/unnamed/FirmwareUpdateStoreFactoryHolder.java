/*
 * Holds one shared FirmwareUpdateStoreFactory, which keeps no state.
 */
package unnamed;

public abstract class FirmwareUpdateStoreFactoryHolder {
    public static final FirmwareUpdateStoreFactory factory = new FirmwareUpdateStoreFactory();
}
