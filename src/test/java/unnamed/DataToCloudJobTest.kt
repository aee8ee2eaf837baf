/*
 * Tests the data-to-cloud job as seen from the module and the server. With data-to-cloud enabled
 * in the module registers, queued batches are uploaded in order and the module receives its
 * commands. With it disabled, nothing is commanded or uploaded. With the server stopped, commands
 * still go out while the connection stays up.
 */
package unnamed

import com.valberex.bluetooth.connection.CmConnectResult
import com.valberex.bluetooth.connection.CmConnectionState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class DataToCloudJobTest : SdkTest() {
    /**
     * Batches of 12 and 5 distinct bytes, so each upload can be matched to its batch and their
     * order checked.
     */
    private val firstBatch = ByteArray(12) { (it + 1).toByte() }
    private val secondBatch = ByteArray(5) { (0x40 + it).toByte() }

    @Test
    fun batchesAreUploadedInOrderAndAcknowledged() {
        ModuleRegisters.fill(module, dataToCloud = true)
        module.dtcBatches += listOf(firstBatch, secondBatch)
        run {
            assertEquals(CmConnectResult.Success, sdk.connect(SERIAL, PRIVATE_KEY))
            // Polls every 20 ms until the module has handed out every queued batch.
            while (module.dtcBatches.isNotEmpty()) delay(20)
        }
        val uploads = server.uploads.getValue(SERIAL)
        assertEquals(2, uploads.size)
        assertArrayEquals(firstBatch, uploads[0])
        assertArrayEquals(secondBatch, uploads[1])
        // The first three DTC commands must be exactly these pairs in this order; any later
        // commands are not checked.
        assertEquals(listOf(true to false, true to true, false to true), module.dtcCommands.take(3))
    }

    @Test
    fun nothingIsUploadedWhenDataToCloudIsDisabled() {
        module.dtcBatches += firstBatch
        run {
            sdk.connect(SERIAL, PRIVATE_KEY)
            // Gives any job 1.5 seconds to act before checking that nothing was uploaded or
            // commanded.
            delay(1500)
        }
        assertTrue(server.uploads.isEmpty())
        assertTrue(module.dtcCommands.isEmpty())
    }

    @Test
    fun unreachableServerUploadsNothingAndStaysConnected() {
        module.dtcBatches += firstBatch
        val state = run {
            sdk.connect(SERIAL, PRIVATE_KEY)
            // The first connect runs with data-to-cloud off; the registers are filled and the
            // server is stopped before the second connect.
            sdk.disconnect()
            ModuleRegisters.fill(module, dataToCloud = true)
            server.stop()
            assertEquals(CmConnectResult.Success, sdk.connect(SERIAL, PRIVATE_KEY))
            delay(1500)
            sdk.observeConnectionState().first()
        }
        assertTrue(state is CmConnectionState.Connected)
        assertTrue(module.dtcCommands.isNotEmpty())
        assertTrue(server.uploads.isEmpty())
    }
}
