/*
 * Converts between firmware version data and the remote update DTOs. toRequestDto builds a request
 * from the device's versions and name, and toUpdateResult turns a response into one update. Only
 * the first entry of updateOrder is ever considered; later entries are ignored even when the first
 * cannot be used.
 */
package unnamed

import com.valberex.bluetooth.CmInvalidFirmwareUpdateError
import com.valberex.bluetooth.internal.data.remote.dto.FirmwareUpdateRequestDto
import com.valberex.bluetooth.internal.data.remote.dto.FirmwareUpdateResponseDto

internal fun FirmwareVersionInfo.toRequestDto(
    name: String
): FirmwareUpdateRequestDto =
    FirmwareUpdateRequestDto(
        firmwareType = firmwareType,
        bleBootloaderVersion = nrfBootloaderVersion,
        stmVersion = stmVersion,
        nrfVersion = nrfVersion,
        ext1Version = externalVersions.version1,
        ext2Version = externalVersions.version2,
        nrfBlVersion = nrfBootloaderVersion,
        bleName = name
    )


/**
 * Maps the first entry of the update order to its firmware source.
 * Returns [UpToDateStatus] when there is no usable update.
 */
internal fun FirmwareUpdateResponseDto.toUpdateResult(): FirmwareUpdateState {
    // A null or empty updateOrder means no update, so for example updateOrder = [] returns
    // UpToDateStatus without logging.
    val updatePriority = updateOrder?.firstOrNull() ?: return UpToDateStatus

    // An unknown priority string returns UpToDateStatus directly and skips the error logging
    // below. A known one missing its URL, or its checksum for STM, EXT1 and EXT2, yields null.
    val updateResult: FirmwareUpdateInfo? = when (updatePriority) {
        "BLE" -> bleUpdateUrl?.let { Nrf(url = it) }
        "NRFBL" -> nrfBlUpdateUrl?.let { NrfBootloader(url = it) }
        "STM" -> {
            if (stmChecksum == null || stmUpdateUrl == null) null
            else Stm(
                url = stmUpdateUrl,
                checksum = stmChecksum
            )
        }

        "EXT1" ->
            if (ext1Checksum == null || ext1UpdateUrl == null) null
            else Ext1(
                url = ext1UpdateUrl,
                checksum = ext1Checksum
            )

        "EXT2" ->
            if (ext2Checksum == null || ext2UpdateUrl == null) null
            else Ext2(
                url = ext2UpdateUrl,
                checksum = ext2Checksum
            )

        else -> return UpToDateStatus
    }
    // Null here means the first entry was known but incomplete, so it is logged and reported
    // before falling back to UpToDateStatus.
    if (updateResult == null) {
        CmLogger.error("Failed to validate $updatePriority firmware update")
        AppLogger.logException(CmInvalidFirmwareUpdateError())
        return UpToDateStatus
    } else {
        return UpdateAvailableStatus(updateInfo = updateResult)
    }
}
