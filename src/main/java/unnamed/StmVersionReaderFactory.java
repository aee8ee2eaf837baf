/*
 * Takes its calculator provider from RegistryValueCalculatorFactoryHolder at construction. Each
 * get builds a new StmVersionReader around the provided calculator.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StmVersionReaderFactory implements Factory {
    public final Provider calculatorProvider;

    public StmVersionReaderFactory() {
        calculatorProvider = RegistryValueCalculatorFactoryHolder.calculatorFactory;
    }

    @Override
    public final Object get() {
        CalculateLongValueFromRegistryUseCase calculator = (CalculateLongValueFromRegistryUseCase) calculatorProvider.get();
        return new StmVersionReader(calculator);
    }
}
