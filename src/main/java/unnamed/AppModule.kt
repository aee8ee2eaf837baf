/*
 * Hilt module that builds app-wide dependencies along two chains. The local chain opens one Room
 * database with a fixed migration path and hands out its DAOs. The network chain wraps the
 * injected ApiKeyInterceptor in an OkHttpClient, builds Retrofit on that client with kotlinx JSON,
 * and creates the FirmwareApi from that Retrofit. The Bluetooth adapter is looked up from the
 * system service.
 */
package unnamed

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context

import androidx.room.Room
import com.valberex.bluetooth.internal.data.local.db.Database

import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import kotlinx.serialization.json.Json

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient

import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class AppModule {

    companion object {
        @Provides
        @JvmStatic
        fun getBluetoothAdapter(@ApplicationContext context: Context): BluetoothAdapter? {
            val bluetoothManager = context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
            return bluetoothManager.adapter
        }
    }

    @Provides
    @Singleton
    fun providesPropertyInfoDatabase(@ApplicationContext context: Context): Database =
        Room.databaseBuilder(context, Database::class.java, "property_info_database")
            .addMigrations(Migration1To2(), Migration2To3(), Migration3To4(), Migration4To5())
            .build()

    /**
     * Unscoped: each injection asks the singleton database for its DAO.
     */
    @Provides
    fun providesConfigDao(database: Database): ConfigDao = database.getConfigDao()

    @Provides
    fun providesConfigEntityDao(database: Database): ConfigEntityDao = database.getConfigEntityDao()

    @Provides
    @Singleton
    fun createRetrofit(okHttpClient: OkHttpClient): Retrofit {
        val mediaType = "application/json".toMediaType()
        val json = Json {
            // Response fields that the models do not declare are skipped instead of failing
            // deserialization.
            ignoreUnknownKeys = true
        }
        return Retrofit.Builder()
            .client(okHttpClient)
            .addConverterFactory(json.asConverterFactory(mediaType))
            .baseUrl(System.getProperty("cm.api.baseUrl", "https://ble.example/bleapi/v2/"))
            .build()
    }

    @Provides
    @Singleton
    fun provideOkHttpClient(apiKeyInterceptor: ApiKeyInterceptor): OkHttpClient =
        OkHttpClient.Builder().addInterceptor(apiKeyInterceptor).build()

    @Provides
    @Singleton
    fun providesAPIService(retrofit: Retrofit): FirmwareApi = retrofit.create(FirmwareApi::class.java)
}
