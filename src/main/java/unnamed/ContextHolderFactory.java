/*
 * Dagger factory that wraps the provided Context in a new ContextHolder on each get, returned as
 * Object.
 */
package unnamed;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContextHolderFactory implements Factory {
   public final Provider<Context> contextProvider;

   public ContextHolderFactory(Provider<Context> contextProvider) {
      this.contextProvider = contextProvider;
   }

   @Override
   public Object get() {
      return new ContextHolder(contextProvider.get());
   }
}
