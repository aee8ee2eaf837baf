package unnamed

import com.valberex.bluetooth.connection.CmConnectResult
import com.valberex.bluetooth.firmware_info.CmFirmwareInfo
import com.valberex.bluetooth.firmware_update.CmFirmwareUpdateError
import com.valberex.bluetooth.firmware_update.CmFirmwareUpdateResult
import com.valberex.bluetooth.firmware_update.CmFirmwareUpdateStatus
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class FirmwareJobsTest : SdkTest() {
    private val image = ByteArray(64) { it.toByte() }

    @Test
    fun firmwareInfoIsReadFromTheModuleRegisters() {
        val info = run {
            sdk.connect(SERIAL, PRIVATE_KEY)
            sdk.observeFirmwareInfo().first { it is CmFirmwareInfo.Available }
        } as CmFirmwareInfo.Available
        assertEquals(12, info.firmwareType)
        assertEquals(1, info.firmwareVariant)
        assertEquals("1.0.0", info.nrfVersion)
        assertEquals("2", info.nrfBootloaderVersion)
    }

    @Test
    fun updateStatusIsUpToDateWithNothingNewer() {
        server.addImage("BLE", "1.0.0", image)
        val status = run {
            sdk.connect(SERIAL, PRIVATE_KEY)
            sdk.observeFirmwareUpdateStatus().first { it is CmFirmwareUpdateStatus.UpToDate || it is CmFirmwareUpdateStatus.Available }
        }
        assertEquals(CmFirmwareUpdateStatus.UpToDate, status)
    }

    @Test
    fun updateFirmwareUploadsTheNewerImageAndReconnects() {
        server.addImage("BLE", "1.1.0", image)
        val (available, result) = run {
            assertEquals(CmConnectResult.Success, sdk.connect(SERIAL, PRIVATE_KEY))
            val available = sdk.observeFirmwareUpdateStatus().first { it is CmFirmwareUpdateStatus.Available }
            val result = sdk.updateFirmware(null)
            while (module.connections < 2) delay(20)
            available to result
        }
        assertTrue(available is CmFirmwareUpdateStatus.Available)
        assertEquals(CmFirmwareUpdateResult.Success, result)
        assertArrayEquals(image, module.dfuImages.single())
    }

    @Test
    fun dfuErrorFromTheModuleGivesUploadError() {
        server.addImage("BLE", "1.1.0", image)
        module.dfuErrorCode = 4105
        val result = run {
            sdk.connect(SERIAL, PRIVATE_KEY)
            sdk.observeFirmwareUpdateStatus().first { it is CmFirmwareUpdateStatus.Available }
            sdk.updateFirmware(null)
        }
        assertEquals(4105, ((result as CmFirmwareUpdateResult.Failure).error as CmFirmwareUpdateError.CmUploadError).dfuErrorCode)
    }

    @Test
    fun updateFirmwareWhileDisconnectedFails() {
        val result = run { sdk.updateFirmware(null) }
        assertTrue((result as CmFirmwareUpdateResult.Failure).error is CmFirmwareUpdateError.CmModuleNotConnected)
    }
}
