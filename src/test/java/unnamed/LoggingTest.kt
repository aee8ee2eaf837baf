package unnamed

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.valberex.bluetooth.connection.CmConnectError
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/** The crash log gets the SDK's log lines and errors only while logs are enabled. */
class LoggingTest : SdkTest() {
    private val crashlytics = FirebaseCrashlytics.instance

    @Before
    fun forgetEarlierLogs() = crashlytics.clear()

    @Test
    fun failedConnectIsLoggedWhenLogsAreEnabled() {
        run { sdk.connect(SERIAL, "ffeeddccbbaa") }
        synchronized(crashlytics) {
            assertTrue(crashlytics.logs.isNotEmpty())
            assertTrue(crashlytics.exceptions.any { it is CmConnectError.CmInvalidPrivateKey })
        }
    }

    @Test
    fun nothingIsLoggedWhenLogsAreDisabled() {
        // This SDK is built with false as the third argument, and the inherited lazy sdk, built
        // with true, is never created in this test.
        val sdk = CmSdkImpl(context, API_KEY, false).ready()
        run { sdk.connect(SERIAL, "ffeeddccbbaa") }
        synchronized(crashlytics) {
            assertTrue(crashlytics.logs.isEmpty())
            assertTrue(crashlytics.exceptions.isEmpty())
        }
    }
}
