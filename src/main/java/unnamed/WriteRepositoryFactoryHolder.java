/*
 * Holds one shared WriteRepositoryFactory in a static field.
 */
package unnamed;

public abstract class WriteRepositoryFactoryHolder {
    public static final WriteRepositoryFactory factory = new WriteRepositoryFactory();
}
