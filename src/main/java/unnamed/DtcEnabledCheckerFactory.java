/*
 * Dagger factory that builds a new DtcEnabledChecker on each get, with the calculator from the
 * shared holder's provider.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DtcEnabledCheckerFactory implements Factory {
   public final Provider calculatorProvider;

   public DtcEnabledCheckerFactory() {
      this.calculatorProvider = RegistryValueCalculatorFactoryHolder.calculatorFactory;
   }

   @Override
   public Object get() {
      return new DtcEnabledChecker((CalculateLongValueFromRegistryUseCase)this.calculatorProvider.get());
   }
}
