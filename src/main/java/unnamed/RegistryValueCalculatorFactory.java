/*
 * Dagger factory with no dependencies that builds a new calculator on each call.
 */
package unnamed;

import dagger.internal.Factory;

public final class RegistryValueCalculatorFactory implements Factory {
   @Override
   public Object get() {
      return new CalculateLongValueFromRegistryUseCase();
   }
}
