/*
 * Holds one shared RegistryCacheFactory, which keeps no state.
 */
package unnamed;

public abstract class RegistryCacheFactoryHolder {
  public static final RegistryCacheFactory factory = new RegistryCacheFactory();

}
