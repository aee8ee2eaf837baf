/*
 * Turns a Bluetooth LE scan result into a ScannedModule, or null when the serial or the address is
 * missing.
 */
package unnamed

import android.bluetooth.le.ScanResult
import java.util.Locale

fun ScanResult.toScanModule(): ScannedModule? = ScanModuleMapper.toScanModule(this)

object ScanModuleMapper {
    private const val MANUFACTURER_ID = 527

    @OptIn(ExperimentalStdlibApi::class)
    fun toScanModule(
        result: ScanResult,
    ): ScannedModule? {
        // The serial is the manufacturer-specific data for MANUFACTURER_ID as lowercase hex; for
        // example, bytes 0x0A 0xFF give "0aff". A missing scan record, or no data for that ID,
        // gives null.
        val serial =
            result.scanRecord?.getManufacturerSpecificData(MANUFACTURER_ID)?.toHexString()
                ?.lowercase(Locale.getDefault())
        serial ?: run {
            CmLogger.error("Serial is missing for ScanRecord ${result.scanRecord}")
            return null
        }

        val address = result.device.address
        address ?: run {
            CmLogger.error("HW address is missing for ScanResult $result")
            return null
        }

        return ScannedModule(
            hwAddress = address,
            name = result.device.name,
            serial = serial,
        )
    }
}
