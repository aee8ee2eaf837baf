package unnamed;

public abstract class Providers {
   public static final RegistryValueCalculatorFactory calculatorFactory = new RegistryValueCalculatorFactory();
}
