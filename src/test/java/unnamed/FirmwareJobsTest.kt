/*
 * Tests firmware info and firmware updates end to end. It checks info read from the module
 * registers and the update status against images on the server. A full STM update is checked byte
 * by byte for its command and upload, along with a DFU error code passed through, writes refused
 * during an update, and an update attempted without a connection.
 */
package unnamed

import com.valberex.bluetooth.connection.CmConnectResult
import com.valberex.bluetooth.connection.CmConnectionState
import com.valberex.bluetooth.property.CmPropertyValue
import com.valberex.bluetooth.property.CmWriteError
import com.valberex.bluetooth.property.CmWriteResult
import com.valberex.bluetooth.firmware_info.CmFirmwareInfo
import com.valberex.bluetooth.firmware_update.CmFirmwareUpdate
import com.valberex.bluetooth.firmware_update.CmFirmwareUpdateError
import com.valberex.bluetooth.firmware_update.CmFirmwareUpdateStep
import com.valberex.bluetooth.firmware_update.CmFirmwareUpdateResult
import com.valberex.bluetooth.firmware_update.CmFirmwareUpdateStatus
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import java.util.Collections
import java.util.zip.CRC32
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.first
import no.nordicsemi.android.dfu.DfuBaseService
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class FirmwareJobsTest : SdkTest() {
    /**
     * A 64-byte image holding 0 to 63; the server serves it, and the module must receive it
     * unchanged.
     */
    private val image = ByteArray(64) { it.toByte() }

    @Test
    fun firmwareInfoIsReadFromTheModuleRegisters() {
        val info = run {
            sdk.connect(SERIAL, PRIVATE_KEY)
            // Waits for the first Available info, since earlier emissions may be of another kind.
            sdk.observeFirmwareInfo().first { it is CmFirmwareInfo.Available }
        } as CmFirmwareInfo.Available
        assertEquals(12, info.firmwareType)
        assertEquals(1, info.firmwareVariant)
        assertEquals("1.0.0", info.nrfVersion)
        assertEquals("2", info.nrfBootloaderVersion)
    }

    @Test
    fun updateStatusIsUpToDateWithNothingNewer() {
        // An image at 1.0.0 matches the module's nRF version and is not newer, so the status must
        // be UpToDate.
        server.addImage("BLE", "1.0.0", image)
        val status = run {
            sdk.connect(SERIAL, PRIVATE_KEY)
            sdk.observeFirmwareUpdateStatus().first { it is CmFirmwareUpdateStatus.UpToDate || it is CmFirmwareUpdateStatus.Available }
        }
        assertEquals(CmFirmwareUpdateStatus.UpToDate, status)
    }

    @Test
    fun updateFirmwareSendsTheUpdateCommandUploadsTheImageAndReconnects() {
        server.addImage("STM", "66052", image) // newer than STM 1.2.3 = 66051
        // Synchronized because the launched collector adds to the set while updateFirmware runs in
        // parallel.
        val steps = Collections.synchronizedSet(mutableSetOf<KClass<out CmFirmwareUpdateStep>>())
        val (available, result) = run {
            assertEquals(CmConnectResult.Success, sdk.connect(SERIAL, PRIVATE_KEY))
            val available = sdk.observeFirmwareUpdateStatus().first { it is CmFirmwareUpdateStatus.Available }
            // Records the step class of every Ongoing status until updateFirmware returns and the
            // collector is cancelled.
            val progress = launch {
                sdk.observeFirmwareUpdateStatus().collect { (it as? CmFirmwareUpdateStatus.Ongoing)?.let { steps += it.currentStep::class } }
            }
            val result = sdk.updateFirmware(null)
            progress.cancel()
            // The reconnect runs in the background after updateFirmware returns, so the test waits
            // for Connected again.
            sdk.observeConnectionState().first { it is CmConnectionState.Connected }
            available to result
        }
        assertEquals(CmFirmwareUpdateStatus.Available(CmFirmwareUpdate.Stm), available)
        assertEquals(CmFirmwareUpdateResult.Success, result)
        assertTrue(CmFirmwareUpdateStep.Uploading::class in steps) // earlier steps may pass between two looks
        assertArrayEquals(image, module.dfuImages.single())
        val crc = CRC32().apply { update(image) }.value
        // The update command is the single 10-byte write that starts 0xF0, 0xCC, and its bytes 3
        // to 6 must hold the image's CRC32 big-endian. The fold shifts each byte in. For example,
        // 0x12, 0x34, 0x56, 0x78 gives 0x12345678, and masking with 0xFF keeps a byte such as 0xF0
        // at 240 instead of -16.
        val command = module.writes.map { it.second }.single { it.size == 10 && it[0] == 0xF0.toByte() && it[1] == 0xCC.toByte() }
        assertEquals(crc, command.copyOfRange(3, 7).fold(0L) { acc, b -> (acc shl 8) or (b.toLong() and 0xFF) })
    }

    @Test
    fun dfuErrorFromTheModuleGivesUploadError() {
        server.addImage("BLE", "1.1.0", image)
        // The module is set to fail DFU with this code, and the same code must come back in
        // CmUploadError.
        module.dfuErrorCode = DfuBaseService.ERROR_FILE_TYPE_UNSUPPORTED
        val result = run {
            sdk.connect(SERIAL, PRIVATE_KEY)
            sdk.observeFirmwareUpdateStatus().first { it is CmFirmwareUpdateStatus.Available }
            sdk.updateFirmware(null)
        }
        assertEquals(DfuBaseService.ERROR_FILE_TYPE_UNSUPPORTED, ((result as CmFirmwareUpdateResult.Failure).error as CmFirmwareUpdateError.CmUploadError).dfuErrorCode)
    }

    @Test
    fun writingDuringAnUpdateFails() {
        server.addImage("BLE", "1.1.0", image)
        val write = run {
            sdk.connect(SERIAL, PRIVATE_KEY)
            sdk.observeFirmwareUpdateStatus().first { it is CmFirmwareUpdateStatus.Available }
            val update = async { sdk.updateFirmware(null) }
            // Writes once the connection state shows the update running; the write must fail with
            // CmFirmwareUpdateOngoingError. The update is awaited so it finishes before the test
            // ends.
            sdk.observeConnectionState().first { it is CmConnectionState.Connecting.FirmwareUpdateOngoing }
            sdk.setPropertyValue("temp", CmPropertyValue.Range(30.0)).also { update.await() }
        }
        assertTrue((write as CmWriteResult.Failure).error is CmWriteError.CmFirmwareUpdateOngoingError)
    }

    @Test
    fun updateFirmwareWhileDisconnectedFails() {
        // No connect happens first, so updateFirmware must fail with CmModuleNotConnected.
        val result = run { sdk.updateFirmware(null) }
        assertTrue((result as CmFirmwareUpdateResult.Failure).error is CmFirmwareUpdateError.CmModuleNotConnected)
    }
}
