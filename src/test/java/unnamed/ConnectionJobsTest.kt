/*
 * Tests scanning and the connection state machine through the public sdk. Covered are discovery,
 * the state sequence during connect, a rejected key, Bluetooth off before connecting and during a
 * connection, and disconnect. Results are read from the flows that observeConnectionState and
 * observeConnectionError expose, waiting on first matching states wherever timing is not fixed.
 */
package unnamed

import com.valberex.bluetooth.CmModule
import com.valberex.bluetooth.connection.CmConnectError
import com.valberex.bluetooth.connection.CmConnectResult
import com.valberex.bluetooth.connection.CmConnectionState
import com.valberex.bluetooth.scan.CmScanDuration
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.flow.toList
import module.ModuleStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import kotlin.time.Duration.Companion.milliseconds

class ConnectionJobsTest : SdkTest() {

    @Test
    fun discoverModulesListsAdvertisingModulesAndCompletes() {
        // Installs a second module, serial 0e0f, with no name; the expected set below gives it the
        // name Module.
        ModuleStandIn("0e0f", "00:11:22:33:44:66", null, PRIVATE_KEY).install(context)
        // last() waits for the 300 ms scan flow to complete and takes its final list, which is
        // compared as a set so order does not matter.
        val modules = run { sdk.discoverModules(CmScanDuration(300.milliseconds)).last() }
        assertEquals(
            setOf(CmModule(SERIAL, "Pump", "00:11:22:33:44:55"), CmModule("0e0f", "Module", "00:11:22:33:44:66")),
            modules.toSet()
        )
    }

    @Test
    fun connectGoesThroughSearchingAndHandshakingToConnected() {
        val states = run {
            // subscribed completes on the first collected state, so connect starts only after the
            // collector is active and the initial state is not missed.
            val subscribed = CompletableDeferred<Unit>()
            val states = async {
                sdk.observeConnectionState().onEach { subscribed.complete(Unit) }
                    .takeWhile { it !is CmConnectionState.Connected }.toList()
            }
            subscribed.await()
            assertEquals(CmConnectResult.Success, sdk.connect(SERIAL, PRIVATE_KEY))
            // takeWhile drops the Connected state itself, so it is read back here and appended as
            // the last element.
            states.await() + sdk.observeConnectionState().first()
        }
        // The first state collected is the Disconnected state current before connect.
        assertEquals(CmConnectionState.Disconnected, states.first())
        assertTrue(states.any { it is CmConnectionState.Connecting.Searching })
        assertTrue(states.any { it is CmConnectionState.Connecting.Handshaking })
        assertEquals(SERIAL, (states.last() as CmConnectionState.Connected).module.serial)
    }

    @Test
    fun wrongPrivateKeyFailsAndReachesObserveConnectionError() {
        val (result, error) = run {
            val error = async(start = CoroutineStart.UNDISPATCHED) { sdk.observeConnectionError().first() }
            // A six-byte key different from PRIVATE_KEY. Connect must fail with
            // CmInvalidPrivateKey, report the same error on the error flow, and leave the module
            // unauthenticated.
            sdk.connect(SERIAL, "ffeeddccbbaa") to error.await()
        }
        assertTrue((result as CmConnectResult.Failure).error is CmConnectError.CmInvalidPrivateKey)
        assertTrue(error is CmConnectError.CmInvalidPrivateKey)
        assertTrue(!module.authenticated)
    }

    @Test
    fun connectWithBluetoothOffFails() {
        module.setAdapterEnabled(false)
        val result = run { sdk.connect(SERIAL, PRIVATE_KEY) }
        assertTrue((result as CmConnectResult.Failure).error is CmConnectError.CmBluetoothDisabled)
    }

    @Test
    fun disconnectLeadsToDisconnected() {
        val state = run {
            sdk.connect(SERIAL, PRIVATE_KEY)
            sdk.disconnect()
            // Waits for Disconnected instead of reading the state once, since the state may still
            // change after disconnect returns.
            sdk.observeConnectionState().first { it == CmConnectionState.Disconnected }
        }
        assertEquals(CmConnectionState.Disconnected, state)
    }

    @Test
    fun bluetoothOffThenOnReconnects() {
        run {
            assertEquals(CmConnectResult.Success, sdk.connect(SERIAL, PRIVATE_KEY))
            // Switching the adapter off while connected must lead to BluetoothDisabled, and
            // switching it back on must reach Connected without another connect call. The test
            // passes by reaching both states.
            module.setAdapterEnabled(false)
            sdk.observeConnectionState().first { it is CmConnectionState.Connecting.BluetoothDisabled }
            module.setAdapterEnabled(true)
            sdk.observeConnectionState().first { it is CmConnectionState.Connected }
        }
    }
}
