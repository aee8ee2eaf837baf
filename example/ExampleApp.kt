/*
 * The README's example: an app's part, run under Robolectric as the app's host, on the stand-in
 * cloud server and one stand-in module. Run it with
 *   mvn test -Dtest=ExampleApp
 */
import android.Manifest
import android.app.Application
import android.os.Looper
import cloud.CloudApiServer
import com.valberex.bluetooth.CmSdk
import com.valberex.bluetooth.property.CmPropertiesResult
import com.valberex.bluetooth.property.CmPropertyResult
import com.valberex.bluetooth.property.CmPropertyValue
import com.valberex.bluetooth.scan.CmScanDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.launch
import module.ModuleDeviceShadow
import module.ModuleGattShadow
import module.ModuleScannerShadow
import module.ModuleStandIn
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.CmSdkImpl
import kotlin.time.Duration.Companion.seconds

/**
 * Runs the example on Robolectric's Android runtime, with the three module shadows registered for
 * this test class.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ModuleDeviceShadow::class, ModuleGattShadow::class, ModuleScannerShadow::class])
class ExampleApp {
    @Test
    fun run() {
        val app: Application = RuntimeEnvironment.getApplication()
        // Both permissions are granted before the SDK is created, so it starts with the Bluetooth
        // scan and connect permissions already held.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)

        // The stand-ins: the cloud API with its configs file, and a module with firmware 12.1.
        val server = CloudApiServer(apiKey = "example-key").start()
        System.setProperty("cm.api.baseUrl", server.baseUrl)
        ModuleStandIn("0a1b2c3d", "00:11:22:33:44:55", "Pump", "00112233445566778899").install(app).apply {
            register(0xFCFC, 0x0102030CFC020100L) // STM 1.2.3, type 12, bootloader 2, variant 1
            register(0x0102, 0x0000F6FF00010000L) // temp and mode
            register(0x0103, 0x0102030405060708L) // blob
            register(0x0104, 0x2A00000000000000L) // level
        }

        // The SDK calls run on Dispatchers.Default, not the test thread, because the test thread
        // has to keep idling the main looper in the loop below.
        val done = CoroutineScope(Dispatchers.Default).launch {
            val sdk: CmSdk = CmSdkImpl(app, "example-key", logsEnabled = false)
            println("State: ${sdk.observeConnectionState().first()}")
            // last() waits for the one-second scan to complete and takes its final list. first()
            // then takes that list's first module and throws if the list is empty.
            val module = sdk.discoverModules(CmScanDuration(1.seconds)).last().first()
            println("Found: $module")
            println("Connect: ${sdk.connect(module.serial, "00112233445566778899")}")
            println("State: ${sdk.observeConnectionState().first()}")
            println("Properties info: ${sdk.observePropertiesInfo().first()}")
            // Skips emissions that are not Available, waiting until the property values have
            // actually been read.
            println("Properties: ${sdk.observeProperties().first { it is CmPropertiesResult.Available }}")
            println("Write temp 30.0: ${sdk.setPropertyValue("temp", CmPropertyValue.Range(30.0))}")
            // Waits until temp is observed as 30.0, so the write is confirmed by a later read and
            // not only by setPropertyValue's result.
            println("temp: ${sdk.observeProperty("temp").first { (it as? CmPropertyResult.Available)?.value?.value == CmPropertyValue.Range(30.0) }}")
            println("Firmware: ${sdk.observeFirmwareInfo().first()}")
            println("Update status: ${sdk.observeFirmwareUpdateStatus().first()}")
            sdk.disconnect()
            println("State: ${sdk.observeConnectionState().first()}")
        }
        // The app's main thread: deliver broadcasts until the example is done.
        while (!done.isCompleted) {
            // Each pass runs whatever is queued on the main looper. The short sleep keeps the loop
            // from spinning while the coroutine works.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        // The server is stopped only after the coroutine has completed, so no SDK call still needs
        // it.
        server.stop()
    }
}
