/*
 * Holds one serializable property entry: identifier and unit are required, while variant, value
 * bounds, states and read/write access info default to null, and raw_bytes defaults to false.
 */
package com.valberex.bluetooth.internal.data.remote.dto

import kotlinx.serialization.Serializable

/**
 * Property names are the serialized keys as written, since no SerialName annotation renames them.
 */
@Serializable
data class PropertyInfoDto(
    val identifier: String,
    val unit_identifier: String,
    val variant: String? = null,
    val raw_bytes: Boolean = false,
    val min_value: Double? = null,
    val max_value: Double? = null,
    val states: List<PropertyStateDto>? = null,
    val read_info: PropertyAccessInfoDto? = null,
    val write_info: PropertyAccessInfoDto? = null,
)
