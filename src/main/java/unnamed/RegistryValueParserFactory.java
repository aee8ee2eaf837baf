package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegistryValueParserFactory implements Factory {
    public final Provider calculatorProvider;

    public RegistryValueParserFactory() {
        RegistryValueCalculatorFactory provider = Providers.calculatorFactory;
        calculatorProvider = provider;
    }

    @Override
    public final Object get() {
        CalculateLongValueFromRegistryUseCase calculator = (CalculateLongValueFromRegistryUseCase) calculatorProvider.get();
        return new RegistryValueParser(calculator);
    }
}
