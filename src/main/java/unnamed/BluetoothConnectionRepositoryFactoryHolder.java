/*
 * Holds one shared BluetoothConnectionRepositoryFactory in a static field.
 */
package unnamed;

public abstract class BluetoothConnectionRepositoryFactoryHolder {
    public static final BluetoothConnectionRepositoryFactory stateFactory = new BluetoothConnectionRepositoryFactory();
}
