package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegistryLoaderFactory implements Factory<RegistryLoader> {
  public final Provider register;

  public final Provider poll;

  public RegistryLoaderFactory(Provider register, CharacteristicReaderFactory poll) {
    this.register = register;
    this.poll = poll;
  }

  @Override
  public final RegistryLoader get() {
    return new RegistryLoader((CharacteristicWriteUseCase) register.get(), (CharacteristicReader) poll.get());
  }
}
