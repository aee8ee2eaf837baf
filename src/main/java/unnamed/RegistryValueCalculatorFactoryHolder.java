/*
 * Holds one static RegistryValueCalculatorFactory, which the reader factories use as their
 * calculator provider.
 */
package unnamed;

public abstract class RegistryValueCalculatorFactoryHolder {
   public static final RegistryValueCalculatorFactory calculatorFactory = new RegistryValueCalculatorFactory();
}
