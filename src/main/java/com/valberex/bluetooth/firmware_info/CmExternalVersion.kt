package com.valberex.bluetooth.firmware_info

/**
 * External version details.
 *
 * @param id Identifier of the external component.
 * @param value Version of the external component.
 */
public data class CmExternalVersion(val id: String, val value: String)
