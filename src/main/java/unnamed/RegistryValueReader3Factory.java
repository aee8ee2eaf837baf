package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegistryValueReader3Factory implements Factory {
   public final Provider calculatorProvider;

   public RegistryValueReader3Factory() {
      this.calculatorProvider = Providers.calculatorFactory;
   }

   @Override
   public Object get() {
      CalculateLongValueFromRegistryUseCase calculator = (CalculateLongValueFromRegistryUseCase)this.calculatorProvider.get();
      return new RegistryValueReader3(calculator);
   }
}
