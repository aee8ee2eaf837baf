/*
 * Dagger factory that creates a new FirmwareVariantReader on each get, taking its calculator from
 * the shared provider in RegistryValueCalculatorFactoryHolder, which is set in the constructor.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirmwareVariantReaderFactory implements Factory {
   public final Provider calculatorProvider;

   public FirmwareVariantReaderFactory() {
      this.calculatorProvider = RegistryValueCalculatorFactoryHolder.calculatorFactory;
   }

   @Override
   public Object get() {
      CalculateLongValueFromRegistryUseCase calculator = (CalculateLongValueFromRegistryUseCase)this.calculatorProvider.get();
      return new FirmwareVariantReader(calculator);
   }
}
