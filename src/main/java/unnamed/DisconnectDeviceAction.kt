/*
 * Tears down the device connection in a fixed order: disconnect, clear the GATT, reset the
 * firmware update, and clear the stored connection data last.
 */
package unnamed

class DisconnectDeviceAction(
    private val connectionDataRepository: ConnectionDataRepository,
    private val clearConnectionUseCase: ClearConnectionUseCase,
    private val clearGattUseCase: GattClearUseCase,
    private val clearFirmwareUpdateUseCase: FirmwareUpdateScopeCloser,
) {
    suspend fun disconnect() {
        CmLogger.info("Disconnecting...")
        clearConnectionUseCase.disconnect()
        clearGattUseCase.clear()
        clearFirmwareUpdateUseCase.resetFirmwareUpdate()
        connectionDataRepository.setConnectionData(null)
    }
}
