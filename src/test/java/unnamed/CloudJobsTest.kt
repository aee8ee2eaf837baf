/*
 * Tests the cloud side of connecting: a wrong API key being replaced, the config cache in the
 * config DAO, and stale configs being refreshed. configRequests counts the GET requests for this
 * module's config that the server has recorded. Each test compares that count with the number of
 * connects to tell a cached config from a fetched one.
 */
package unnamed

import com.valberex.bluetooth.connection.CmConnectError
import com.valberex.bluetooth.connection.CmConnectResult
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class CloudJobsTest : SdkTest() {
    private val configRequests get() = server.requests.count { it == "GET module/$SERIAL/config" }

    @Test
    fun wrongApiKeyFailsConnectUntilSetApiKeyGivesTheRightOne() {
        val sdk = CmSdkImpl(context, "wrong-key", false).ready()
        val (failed, error) = run {
            // UNDISPATCHED starts collecting before connect runs, so the error emitted during
            // connect is seen by first().
            val error = async(start = CoroutineStart.UNDISPATCHED) { sdk.observeConnectionError().first() }
            sdk.connect(SERIAL, PRIVATE_KEY) to error.await()
        }
        assertTrue((failed as CmConnectResult.Failure).error is CmConnectError.CmInvalidApiKey)
        assertTrue(error is CmConnectError.CmInvalidApiKey)
        // The same sdk instance is reused, so the second connect shows that setApiKey takes effect
        // without rebuilding the sdk.
        sdk.setApiKey(API_KEY)
        assertEquals(CmConnectResult.Success, run { sdk.connect(SERIAL, PRIVATE_KEY) })
    }

    @Test
    fun configIsCachedUntilClearCache() {
        val dao = AppComponent(AppModule(), context).configDaoProvider.get()
        run {
            sdk.connect(SERIAL, PRIVATE_KEY)
            assertNotNull(dao.findBySerial(SERIAL))
            sdk.disconnect()
            sdk.connect(SERIAL, PRIVATE_KEY)
            // The second connect is served from the cached row, so the server has still seen only
            // one config request.
            assertEquals(1, configRequests)
            sdk.clearCache()
            // clearCache must delete the stored row, so the third connect has to fetch again,
            // giving the count of 2 checked below.
            assertNull(dao.findBySerial(SERIAL))
            sdk.disconnect()
            sdk.connect(SERIAL, PRIVATE_KEY)
        }
        assertEquals(2, configRequests)
    }

    @Test
    fun aConfigForOtherVersionsIsReplacedForItsModuleAlone() {
        val dao = AppComponent(AppModule(), context).configDaoProvider.get()
        val now = System.currentTimeMillis()
        run {
            // Both rows are stamped now, so neither is stale. Only the connected module's config
            // is fetched again, and the 0e0f row must still be there afterwards.
            dao.insertConfig(ConfigEntity(SERIAL, "12.1", 1, "1.0.0", now))
            dao.insertConfig(ConfigEntity("0e0f", "12.1", 66051, "1.0.0", now))
            sdk.connect(SERIAL, PRIVATE_KEY)
        }
        assertEquals(1, configRequests)
        assertNotNull(run { dao.findBySerial("0e0f") })
    }

    @Test
    fun staleConfigsAreRefreshedAfterConnect() {
        val dao = AppComponent(AppModule(), context).configDaoProvider.get()
        // Two days ago is past the one-day StaleConfigLimit, so this row counts as stale when the
        // connect finishes.
        val twoDaysAgo = System.currentTimeMillis() - 2L * 24 * 3600 * 1000
        run {
            dao.insertConfig(ConfigEntity("0e0f", "12.1", 66051, "1.0.0", twoDaysAgo))
            sdk.connect(SERIAL, PRIVATE_KEY)
            // Polls every 20 ms, first until the refresh request reaches the server and then until
            // the stored lastRefreshed changes. The test has no assertion and passes by finishing.
            while ("GET module/0e0f/config" !in server.requests) delay(20)
            while (dao.findBySerial("0e0f")!!.lastRefreshed == twoDaysAgo) delay(20)
        }
    }
}
