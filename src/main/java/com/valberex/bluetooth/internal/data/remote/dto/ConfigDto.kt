/*
 * Serializable config payload in which a missing configuration_version_1 key decodes as null.
 */
package com.valberex.bluetooth.internal.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
class ConfigDto(
    val configuration_version_1: List<PropertyInfoDto>? = null
)
