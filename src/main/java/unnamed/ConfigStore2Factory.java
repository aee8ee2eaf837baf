package unnamed;

import dagger.internal.Factory;

public final class ConfigStore2Factory implements Factory<WriteRepository> {
  @Override
  public final WriteRepository get() {
    return new WriteRepository();
  }
}
