package com.valberex.bluetooth

/**
 * A module (BLE device).
 *
 * @property serial Module serial, used to connect to it.
 * @property name Module name, or the default module name when it has none.
 * @property macAddress Module hardware address, when known.
 */
public data class CmModule(
    val serial: String,
    val name: String,
    val macAddress: String? = null,
)
