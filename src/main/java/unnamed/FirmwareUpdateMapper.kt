package unnamed

import com.valberex.bluetooth.CmInvalidFirmwareUpdateError
import com.valberex.bluetooth.internal.data.remote.dto.FirmwareUpdateRequestDto
import com.valberex.bluetooth.internal.data.remote.dto.FirmwareUpdateResponseDto

fun FirmwareVersionInfo.toRequestDto(
    name: String
): FirmwareUpdateRequestDto =
    FirmwareUpdateRequestDto(
        firmwareType = firmwareType,
        bleBootVersion = nrfBootloaderVersion,
        stmVersion = stmVersion,
        bleVersion = nrfVersion,
        ext1Version = externalVersions.ext1Version,
        ext2Version = externalVersions.ext2Version,
        deviceBleBootVersion = nrfBootloaderVersion,
        productId = name
    )


/**
 * Maps the first entry of the update order to its firmware source.
 * Returns [UpToDateStatus] when there is no usable update.
 */
fun FirmwareUpdateResponseDto.toUpdateResult(): FetchStatus {
    val updatePriority = updateOrder?.firstOrNull() ?: return UpToDateStatus

    val updateResult: DeviceDescriptor? = when (updatePriority) {
        "BLE" -> bleUpdateUrl?.let { NrfFirmwareSource(fileUrl = it) }
        "NRFBL" -> nrfBlUpdateUrl?.let { NrfBootloaderSource(fileUrl = it) }
        "STM" -> {
            if (stmChecksum == null || stmUpdateUrl == null) null
            else StmFirmwareSource(
                fileUrl = stmUpdateUrl,
                checksum = stmChecksum
            )
        }

        "EXT1" ->
            if (ext1Checksum == null || ext1UpdateUrl == null) null
            else Ext1FirmwareSource(
                fileUrl = ext1UpdateUrl,
                checksum = ext1Checksum
            )

        "EXT2" ->
            if (ext2Checksum == null || ext2UpdateUrl == null) null
            else ExternalFirmwareSource(
                fileUrl = ext2UpdateUrl,
                checksum = ext2Checksum
            )

        else -> return UpToDateStatus
    }
    if (updateResult == null) {
        CmLogger.error("Failed to validate $updatePriority firmware update")
        AppLogger.logException(CmInvalidFirmwareUpdateError())
        return UpToDateStatus
    } else {
        return FirmwareUpdateActive(updateTarget = updateResult)
    }
}
