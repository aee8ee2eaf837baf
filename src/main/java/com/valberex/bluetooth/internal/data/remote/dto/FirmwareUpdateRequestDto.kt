package com.valberex.bluetooth.internal.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * DTO class used to perform requests to get Firmware update info.
 *
 * @param firmwareType Identifier for the firmware type.
 * @param bleBootloaderVersion Version of the BLE bootloader.
 * @param stmVersion Version of the STM module.
 * @param nrfVersion Version of the nRF module, serialized as "bleVersion".
 * @param ext1Version Version of extension 1 module.
 * @param ext2Version Version of extension 2 module.
 * @param nrfBlVersion Version of the nRF bootloader.
 * @param bleName Name of the BLE device.
 */
@Serializable
data class FirmwareUpdateRequestDto(
    val firmwareType: Int,
    val bleBootloaderVersion :Int?,
    val stmVersion: Int?,
    @SerialName("bleVersion") val nrfVersion: String?,
    val ext1Version :Int?,
    val ext2Version :Int?,
    val nrfBlVersion: Int?,
    val bleName: String
)
