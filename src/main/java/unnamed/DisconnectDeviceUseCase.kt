/*
 * Tears down an existing module connection. When connection data is present, it stores the given
 * data, then clears the connection, the GATT state and the firmware-update scope, in that order.
 */
package unnamed

class DisconnectDeviceUseCase(
    private val connectionDataRepository: ConnectionDataRepository,
    private val clearConnectionUseCase: ClearConnectionUseCase,
    private val clearGattUseCase: GattClearUseCase,
    private val clearFirmwareUpdateUseCase: FirmwareUpdateScopeCloser
) {
    suspend fun disconnect(connectionData: ConnectionData) {
        // With no current connection data the call does nothing, and the passed data is not stored
        // either.
        if (connectionDataRepository.connectionData.value != null) {
            CmLogger.info("Already connected to the module ${connectionDataRepository.serial}, disconnecting...")
            connectionDataRepository.setConnectionData(connectionData)
            clearConnectionUseCase.disconnect()
            clearGattUseCase.clear()
            clearFirmwareUpdateUseCase.resetFirmwareUpdate()
        }
    }
}
