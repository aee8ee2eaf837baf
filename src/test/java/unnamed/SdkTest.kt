package unnamed

import android.Manifest
import android.app.Application
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import cloud.CloudApiServer
import com.valberex.bluetooth.CmSdk
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import module.ModuleDeviceShadow
import module.ModuleGattShadow
import module.ModuleScannerShadow
import module.ModuleStandIn
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

/** Host for the tests: the stand-in server, one stand-in module and the SDK as an app creates it. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ModuleDeviceShadow::class, ModuleGattShadow::class, ModuleScannerShadow::class])
abstract class SdkTest {
    lateinit var context: Application
    lateinit var server: CloudApiServer
    lateinit var module: ModuleStandIn
    val sdk: CmSdk by lazy { CmSdkImpl(context, API_KEY, true).ready() }

    /**
     * Waits for the SDK's first connection state, which comes once its Bluetooth watcher has run:
     * a connect made before that races the watcher's own reconnect.
     */
    fun CmSdk.ready(): CmSdk = also { runBlocking { withTimeout(20_000) { observeConnectionState().first() } } }

    @Before
    fun setUpHost() {
        if (System.getProperty("sdk.log") != null) ShadowLog.stream = System.out
        context = RuntimeEnvironment.getApplication()
        shadowOf(context).grantPermissions(
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.BLUETOOTH, Manifest.permission.ACCESS_FINE_LOCATION,
        )
        server = CloudApiServer(apiKey = API_KEY).start()
        System.setProperty("cm.api.baseUrl", server.baseUrl)
        module = ModuleStandIn(SERIAL, "00:11:22:33:44:55", "Pump", PRIVATE_KEY).install(context)
        ModuleRegisters.fill(module)
    }

    @After
    fun tearDownHost() {
        server.stop()
        ModuleStandIn.reset()
    }

    /** Runs a block off the main thread while the main looper delivers broadcasts. */
    fun <T> run(timeoutMillis: Long = 20_000, block: suspend CoroutineScope.() -> T): T {
        val result = CoroutineScope(Dispatchers.Default).async { withTimeout(timeoutMillis) { block() } }
        while (!result.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        @Suppress("OPT_IN_USAGE")
        return result.getCompleted()
    }

    companion object {
        const val API_KEY = "test-api-key"
        const val SERIAL = "0a1b2c3d"
        const val PRIVATE_KEY = "00112233445566778899"
    }
}
