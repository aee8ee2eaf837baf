/*
 * Holds one static InitializationRepositoryFactory instance for shared use.
 */
package unnamed;

public abstract class InitializationRepositoryFactoryHolder {
    public static final InitializationRepositoryFactory serviceFactory = new InitializationRepositoryFactory();
}
