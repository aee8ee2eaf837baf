package unnamed

class DisconnectDeviceAction(
    private val connectionDataRepository: ConnectionDataRepository,
    private val clearConnectionUseCase: ClearConnectionUseCase,
    private val clearGattUseCase: GattClearUseCase,
    private val clearFirmwareUpdateUseCase: FirmwareUpdateScopeCloser,
) {
    suspend fun disconnect() {
        "Disconnecting...".log()
        clearConnectionUseCase.disconnect()
        clearGattUseCase.clearGattData()
        clearFirmwareUpdateUseCase.closeFirmwareUpdateScope()
        connectionDataRepository.setConnectionData(null)
    }
}
