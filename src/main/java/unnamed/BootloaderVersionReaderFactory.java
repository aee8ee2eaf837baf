/*
 * Dagger factory that builds a new BootloaderVersionReader on each get, using the calculator from
 * the shared RegistryValueCalculatorFactoryHolder provider.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BootloaderVersionReaderFactory implements Factory {
   public final Provider calculatorProvider;

   public BootloaderVersionReaderFactory() {
      this.calculatorProvider = RegistryValueCalculatorFactoryHolder.calculatorFactory;
   }

   @Override
   public Object get() {
      // The provider is raw, so its result must be cast.
      CalculateLongValueFromRegistryUseCase calculator = (CalculateLongValueFromRegistryUseCase)this.calculatorProvider.get();
      return new BootloaderVersionReader(calculator);
   }
}
