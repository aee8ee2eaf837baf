/*
 * Dagger factory that assembles a CharacteristicWriteUseCase from four providers, asking each
 * provider for a value again on every get call.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CharacteristicWriteUseCaseFactory implements Factory<CharacteristicWriteUseCase> {
  public final Provider transportProvider;

  public final Provider gattHolderProvider;

  public final Provider writeRepositoryProvider;

  public final Provider clearConnectionUseCaseProvider;

  /**
   * Each provider is stored as passed and not called until get runs.
   */
  public CharacteristicWriteUseCaseFactory(Provider transportProvider, Provider gattHolderProvider,
                   dagger.internal.Provider writeRepositoryProvider, ConnectionResetUseCaseFactory clearConnectionUseCaseProvider) {
    this.transportProvider = transportProvider;
    this.gattHolderProvider = gattHolderProvider;
    this.writeRepositoryProvider = writeRepositoryProvider;
    this.clearConnectionUseCaseProvider = clearConnectionUseCaseProvider;
  }

  @Override
  public final CharacteristicWriteUseCase get() {
    // Builds a new use case per call; each provider result is cast to the matching constructor
    // parameter type, so a provider yielding another type throws ClassCastException here.
    return new CharacteristicWriteUseCase((CharacteristicFinder) transportProvider.get(), (GattHolder) gattHolderProvider.get(), (WriteRepository) writeRepositoryProvider.get(), (ClearConnectionUseCase) clearConnectionUseCaseProvider.get());
  }
}
