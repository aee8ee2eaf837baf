package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CharacteristicWriteUseCaseFactory implements Factory<CharacteristicWriteUseCase> {
  public final Provider state;

  public final Provider verdict;

  public final Provider rule;

  public final Provider settings;

  public CharacteristicWriteUseCaseFactory(Provider state, Provider verdict,
                   dagger.internal.Provider rule, ConnectionResetUseCaseFactory settings) {
    this.state = state;
    this.verdict = verdict;
    this.rule = rule;
    this.settings = settings;
  }

  @Override
  public final CharacteristicWriteUseCase get() {
    return new CharacteristicWriteUseCase((Transport) state.get(), (GattHolder) verdict.get(), (WriteRepository) rule.get(), (ClearConnectionUseCase) settings.get());
  }
}
