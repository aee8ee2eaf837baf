/*
 * Holds one shared BooleanSignalFactory instance, which keeps no state of its own.
 */
package unnamed;

public abstract class BooleanSignalFactoryHolder {
  public static final BooleanSignalFactory factory = new BooleanSignalFactory();

}
