package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DtcEnabledCheckerFactory implements Factory {
   public final Provider calculatorProvider;

   public DtcEnabledCheckerFactory() {
      this.calculatorProvider = Providers.calculatorFactory;
   }

   @Override
   public Object get() {
      CalculateLongValueFromRegistryUseCase calculator = (CalculateLongValueFromRegistryUseCase)this.calculatorProvider.get();
      return new DtcEnabledChecker(calculator);
   }
}
