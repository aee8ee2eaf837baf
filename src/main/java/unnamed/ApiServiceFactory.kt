/*
 * Dagger factory that builds the FirmwareApi by passing a Retrofit instance from its provider to
 * the module's providesAPIService, and fails if that returns null.
 */
package unnamed

import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import retrofit2.Retrofit

class ApiServiceFactory(
    private val module: AppModule,
    retrofitProvider: dagger.internal.Provider<Retrofit>
) : Factory<FirmwareApi> {
    private val retrofitProvider: Provider<Retrofit> = retrofitProvider

    override fun get(): FirmwareApi {
        return Preconditions.checkNotNullFromProvides(module.providesAPIService(retrofitProvider.get()))
    }
}
