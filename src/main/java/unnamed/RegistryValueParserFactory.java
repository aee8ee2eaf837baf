package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegistryValueParserFactory implements Factory {
    public final Provider calculatorProvider;

    public RegistryValueParserFactory() {
        calculatorProvider = Providers.calculatorFactory;
    }

    @Override
    public final Object get() {
        CalculateLongValueFromRegistryUseCase calculator = (CalculateLongValueFromRegistryUseCase) calculatorProvider.get();
        return new RegistryValueParser(calculator);
    }
}
