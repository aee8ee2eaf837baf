/*
 * Dagger factory that builds a new RegistryLoader on each get call from a write use case and a
 * characteristic reader, each taken fresh from its provider.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegistryLoaderFactory implements Factory<RegistryLoader> {
  public final Provider writeUseCaseProvider;

  public final Provider readerProvider;

  public RegistryLoaderFactory(Provider writeUseCaseProvider, CharacteristicReaderFactory readerProvider) {
    this.writeUseCaseProvider = writeUseCaseProvider;
    this.readerProvider = readerProvider;
  }

  @Override
  public final RegistryLoader get() {
    return new RegistryLoader((CharacteristicWriteUseCase) writeUseCaseProvider.get(), (CharacteristicReader) readerProvider.get());
  }
}
