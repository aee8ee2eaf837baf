package unnamed

import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import okhttp3.OkHttpClient

/**
 * Dagger factory providing the OkHttpClient with the API key interceptor.
 */
class OkHttpClientFactory(
    private val module: AppModule,
    private val interceptorProvider: Provider<ApiKeyInterceptor>,
) : Factory<OkHttpClient> {
    override fun get(): OkHttpClient {
        return Preconditions.checkNotNullFromProvides(module.provideOkHttpClient(interceptorProvider.get()))
    }
}
