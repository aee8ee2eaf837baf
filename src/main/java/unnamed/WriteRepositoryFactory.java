/*
 * Dagger factory that returns a new WriteRepository, with its own channel, on each get.
 */
package unnamed;

import dagger.internal.Factory;

public final class WriteRepositoryFactory implements Factory<WriteRepository> {
  @Override
  public final WriteRepository get() {
    return new WriteRepository();
  }
}
