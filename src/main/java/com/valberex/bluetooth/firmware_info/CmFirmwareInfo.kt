package com.valberex.bluetooth.firmware_info

/**
 * Sealed interface. Firmware information.
 */
public sealed interface CmFirmwareInfo {

    /**
     * Firmware information is retrieved.
     *
     * @param firmwareType Firmware type.
     * @param firmwareVariant Firmware variant.
     * @param stmVersion STM version and release.
     * @param nrfVersion NRF version and release.
     * @param nrfBootloaderVersion NRF bootloader version and release.
     * @param isDataToCloudEnabled Data to cloud settings.
     * @param externalVersions External versions.
     */
    public data class Available(
        val firmwareType: Int,
        val firmwareVariant: Int,
        val stmVersion: String?,
        val nrfVersion: String,
        val nrfBootloaderVersion: String,
        val isDataToCloudEnabled: Boolean,
        val externalVersions: List<CmExternalVersion>,
    ) : CmFirmwareInfo

    /**
     * Firmware information is not available.
     */
    public data object NotAvailable : CmFirmwareInfo
}
