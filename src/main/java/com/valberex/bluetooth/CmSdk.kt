package com.valberex.bluetooth

import android.app.Activity
import com.valberex.bluetooth.connection.CmConnectError
import com.valberex.bluetooth.connection.CmConnectResult
import com.valberex.bluetooth.connection.CmConnectionState
import com.valberex.bluetooth.firmware_info.CmFirmwareInfo
import com.valberex.bluetooth.firmware_update.CmFirmwareUpdateResult
import com.valberex.bluetooth.firmware_update.CmFirmwareUpdateStatus
import com.valberex.bluetooth.property.CmPropertiesInfoResult
import com.valberex.bluetooth.property.CmPropertiesResult
import com.valberex.bluetooth.property.CmPropertyResult
import com.valberex.bluetooth.property.CmPropertyValue
import com.valberex.bluetooth.property.CmWriteResult
import com.valberex.bluetooth.scan.CmScanDuration
import kotlinx.coroutines.flow.Flow

/**
 * The SDK: finds modules nearby, connects to one, reads and writes its properties, shows and
 * updates its firmware.
 */
public interface CmSdk {

    /**
     * Scans for modules for [timeOut]; emits the growing list of modules found, then completes.
     */
    public fun discoverModules(timeOut: CmScanDuration): Flow<List<CmModule>>

    /**
     * Connection state of the module.
     */
    public fun observeConnectionState(): Flow<CmConnectionState>

    /**
     * Connects to the module with serial [deviceMacAddress], authenticating with the private key
     * [bluetoothPin].
     */
    public suspend fun connect(deviceMacAddress: String, bluetoothPin: String): CmConnectResult

    /**
     * Disconnects from the module.
     */
    public suspend fun disconnect()

    /**
     * Values of all properties of the connected module.
     */
    public fun observeProperties(): Flow<CmPropertiesResult>

    /**
     * Properties of the connected module and how they can be accessed.
     */
    public fun observePropertiesInfo(): Flow<CmPropertiesInfoResult>

    /**
     * Value of the property [identifier].
     */
    public fun observeProperty(identifier: String): Flow<CmPropertyResult>

    /**
     * Writes [value] to the property [identifier].
     */
    public suspend fun setPropertyValue(identifier: String, value: CmPropertyValue): CmWriteResult

    /**
     * Firmware information of the connected module.
     */
    public fun observeFirmwareInfo(): Flow<CmFirmwareInfo>

    /**
     * Firmware update status of the connected module.
     */
    public fun observeFirmwareUpdateStatus(): Flow<CmFirmwareUpdateStatus>

    /**
     * Updates the firmware of the connected module; [firmwareClass] is the activity class the
     * update notification opens.
     */
    public suspend fun updateFirmware(firmwareClass: Class<out Activity>?): CmFirmwareUpdateResult

    /**
     * Connection errors.
     */
    public fun observeConnectionError(): Flow<CmConnectError>

    /**
     * Sets the API key used for the cloud.
     */
    public fun setApiKey(apiKey: String)

    /**
     * Clears the local config cache.
     */
    public suspend fun clearCache()
}
