/*
 * Dagger factory that builds a new ApiKeyInterceptor on each get. It asks its provider for the
 * ApiKeyRepository at that moment, so the provider decides whether repositories are shared.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiKeyInterceptorFactory implements Factory<ApiKeyInterceptor> {
    public final Provider<ApiKeyRepository> apiKeyRepositoryProvider;

    public ApiKeyInterceptorFactory(Provider<ApiKeyRepository> apiKeyRepositoryProvider) {
        this.apiKeyRepositoryProvider = apiKeyRepositoryProvider;
    }

    @Override
    public final ApiKeyInterceptor get() {
        return new ApiKeyInterceptor(apiKeyRepositoryProvider.get());
    }
}
