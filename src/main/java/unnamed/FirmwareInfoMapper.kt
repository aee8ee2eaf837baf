package unnamed

import com.valberex.bluetooth.firmware_info.CmExternalVersion
import com.valberex.bluetooth.firmware_info.CmFirmwareInfo

/**
 * Maps FirmwareVersionInfo to CmFirmwareInfo.Available. It copies the type, variant, nRF version
 * and data-to-cloud flag as they are, and turns the STM and bootloader versions into strings; a
 * null STM version stays null. Each non-null external version becomes a CmExternalVersion named
 * external_1 or external_2. Null versions drop out, so the list holds zero to two entries.
 */
object FirmwareInfoMapper {
    fun FirmwareVersionInfo.toFirmwareInfoAvailable(): CmFirmwareInfo.Available {
        return CmFirmwareInfo.Available(
            firmwareType = firmwareType,
            firmwareVariant = firmwareVariant,
            stmVersion = stmVersion?.toString(),
            nrfVersion = nrfVersion,
            nrfBootloaderVersion = nrfBootloaderVersion.toString(),
            isDataToCloudEnabled = dataToCloudEnabled,
            externalVersions = listOfNotNull(
                externalVersions.version1?.let {
                    CmExternalVersion(
                        id = "external_1",
                        value = it.toString()
                    )
                },
                externalVersions.version2?.let {
                    CmExternalVersion(
                        id = "external_2",
                        value = it.toString()
                    )
                }
            )
        )
    }
}
