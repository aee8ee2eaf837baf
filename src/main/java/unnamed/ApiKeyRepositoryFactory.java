/*
 * Dagger factory that creates a new ApiKeyRepository on every get. Its static instance is meant to
 * be reused wherever this factory is needed.
 */
package unnamed;

import dagger.internal.Factory;

public final class ApiKeyRepositoryFactory implements Factory<ApiKeyRepository> {
    public static final ApiKeyRepositoryFactory factory = new ApiKeyRepositoryFactory();

    @Override
    public final ApiKeyRepository get() {
        return new ApiKeyRepository();
    }
}
