package unnamed

internal class DisconnectionHandler(
    disconnectUseCase: DisconnectDeviceAction
) {
    private val disconnectUseCase: DisconnectDeviceAction = disconnectUseCase
}
