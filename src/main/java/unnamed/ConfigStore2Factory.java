package unnamed;

import dagger.internal.Factory;

public final class ConfigStore2Factory implements Factory<ConfigStore2> {
  @Override
  public final ConfigStore2 get() {
    return new ConfigStore2();
  }
}
