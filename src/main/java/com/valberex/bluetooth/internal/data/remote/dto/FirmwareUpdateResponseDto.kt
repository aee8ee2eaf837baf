/*
 * Carries a decoded firmware update reply: an update order list plus checksums and download URLs
 * for several firmware images.
 */
package com.valberex.bluetooth.internal.data.remote.dto

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so keys absent from the input decode to null instead of
 * failing.
 */
@Serializable
data class FirmwareUpdateResponseDto(
    val updateOrder: List<String>? = null,
    val stmChecksum: String? = null,
    val ext1Checksum: String? = null,
    val ext2Checksum: String? = null,
    val stmUpdateUrl: String? = null,
    val bleUpdateUrl: String? = null,
    val nrfBlUpdateUrl: String? = null,
    val ext1UpdateUrl: String? = null,
    val ext2UpdateUrl: String? = null,
)
