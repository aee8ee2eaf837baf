/*
 * Serializable pair of a property identifier and its Long value.
 */
package com.valberex.bluetooth.internal.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class PropertyStateDto(
    val identifier: String,
    val value: Long,
)
