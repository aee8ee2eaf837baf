/*
 * Holds a DisconnectDeviceAction and exposes it as disconnectDeviceAction.
 */
package unnamed

internal class DisconnectionHandler(
    disconnectUseCase: DisconnectDeviceAction
) {
    val disconnectDeviceAction: DisconnectDeviceAction = disconnectUseCase
}
