/*
 * Carries one property's access settings decoded by kotlinx.serialization, with field names
 * matching the snake_case keys directly.
 */
package com.valberex.bluetooth.internal.data.remote.dto

import kotlinx.serialization.Serializable

/**
 * Only registry_id is required, so decoding fails without it; every other field becomes null when
 * absent.
 */
@Serializable
data class PropertyAccessInfoDto(
    val registry_id: String,
    val calculation: String? = null,
    val value_signed: Boolean? = null,
    val value_multiplier: Double? = null,
    val value_offset: Int? = null,
    val start_byte: Int? = null,
    val end_byte: Int? = null,
    val step: Double? = null,
    val default_value: Double? = null,
)
