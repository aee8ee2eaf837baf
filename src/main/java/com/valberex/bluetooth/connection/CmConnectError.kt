package com.valberex.bluetooth.connection

import com.valberex.bluetooth.CmError

/**
 * Sealed class. Connection errors that can occur.
 *
 * @property message Error message.
 */
public sealed class CmConnectError(override val message: String) : CmError() {

    /**
     * Bluetooth is disabled.
     */
    public class CmBluetoothDisabled : CmConnectError("Bluetooth disabled")

    /**
     * Bluetooth is not supported on this device.
     */
    public class CmBluetoothNotSupported : CmConnectError("Bluetooth not supported")

    /**
     * Permissions required for the connection are missing.
     *
     * @property missingPermissions Missing permissions.
     */
    public data class CmMissingPermissions(
        val missingPermissions: List<String>,
    ) : CmConnectError("Missing permissions: $missingPermissions")

    /**
     * API key is invalid.
     */
    public class CmInvalidApiKey : CmConnectError("Invalid API key")

    /**
     * Private key is invalid.
     */
    public class CmInvalidPrivateKey : CmConnectError("Invalid private key")

    /**
     * Module lacks a required service.
     *
     * @property uuid Service UUID.
     */
    public data class CmMissingService(val uuid: String) : CmConnectError("Missing service $uuid")

    /**
     * Module lacks a required characteristic.
     *
     * @property uuid Characteristic UUID.
     */
    public data class CmMissingCharacteristic(val uuid: String) : CmConnectError("Missing characteristic $uuid")

    /**
     * Failed to fetch the module's config because of a network issue.
     */
    public class CmNetworkError : CmConnectError("Network error")

    /**
     * Module was not found.
     */
    public class CmModuleNotFound : CmConnectError("Module not found")

    /**
     * Bonding with the module failed.
     */
    public class CmBondingError : CmConnectError("Bonding failed")

    /**
     * Connection was aborted.
     */
    public class CmAborted : CmConnectError("Connection aborted")

    /**
     * Connection experienced an unexpected error.
     */
    public class CmUnexpectedError : CmConnectError("Unexpected error")
}
