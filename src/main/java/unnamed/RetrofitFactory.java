/*
 * Dagger factory that gets an OkHttpClient from its provider and asks the module to build the
 * Retrofit instance from it.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class RetrofitFactory implements Factory {
   public final AppModule module;

   public final Provider<OkHttpClient> clientProvider;

   public RetrofitFactory(AppModule module, dagger.internal.Provider<OkHttpClient> clientProvider) {
      this.module = module;
      this.clientProvider = clientProvider;
   }

   @Override
   public Object get() {
      OkHttpClient client = clientProvider.get();
      // A null result from the module throws NullPointerException here instead of being returned.
      return Preconditions.checkNotNullFromProvides(module.createRetrofit(client));
   }
}
