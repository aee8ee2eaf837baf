/*
 * Dagger factory that creates a new FirmwareTypeReader on each get, taking its calculator from the
 * shared provider in RegistryValueCalculatorFactoryHolder, which is fixed in the constructor.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirmwareTypeReaderFactory implements Factory {
   public final Provider calculatorProvider;

   public FirmwareTypeReaderFactory() {
      this.calculatorProvider = RegistryValueCalculatorFactoryHolder.calculatorFactory;
   }

   @Override
   public Object get() {
      CalculateLongValueFromRegistryUseCase calculator = (CalculateLongValueFromRegistryUseCase)this.calculatorProvider.get();
      return new FirmwareTypeReader(calculator);
   }
}
