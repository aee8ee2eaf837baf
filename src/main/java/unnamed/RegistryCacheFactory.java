/*
 * Dagger factory returning a new RegistryCache on each get call.
 */
package unnamed;

import dagger.internal.Factory;

public final class RegistryCacheFactory implements Factory<RegistryCache> {
  @Override
  public final RegistryCache get() {
    return new RegistryCache();
  }
}
