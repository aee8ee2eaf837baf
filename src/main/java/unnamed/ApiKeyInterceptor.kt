/*
 * Adds an apiKey query parameter, read from the repository on every request, to each request
 * passing through this OkHttp interceptor.
 */
package unnamed

import okhttp3.Interceptor
import okhttp3.Response

class ApiKeyInterceptor(private val apiKeyRepository: ApiKeyRepository) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        // addQueryParameter appends, so an existing apiKey parameter is kept.
        val url = originalRequest.url.newBuilder()
            .addQueryParameter("apiKey", apiKeyRepository.apiKey)
            .build()
        return chain.proceed(originalRequest.newBuilder().url(url).build())
    }
}
