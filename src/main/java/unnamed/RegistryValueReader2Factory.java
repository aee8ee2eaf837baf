package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegistryValueReader2Factory implements Factory {
   public final Provider calculatorProvider;

   public RegistryValueReader2Factory() {
      this.calculatorProvider = Providers.calculatorFactory;
   }

   @Override
   public Object get() {
      CalculateLongValueFromRegistryUseCase calculator = (CalculateLongValueFromRegistryUseCase)this.calculatorProvider.get();
      return new RegistryValueReader2(calculator);
   }
}
