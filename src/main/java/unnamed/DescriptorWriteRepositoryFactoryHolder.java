/*
 * Holds one shared DescriptorWriteRepositoryFactory, which has no state.
 */
package unnamed;

public abstract class DescriptorWriteRepositoryFactoryHolder {
    public static final DescriptorWriteRepositoryFactory factory = new DescriptorWriteRepositoryFactory();
}
