/*
 * Disconnects by closing the connection scope, then marking Bluetooth disconnected, then clearing
 * connection caches, in that order.
 */
package unnamed

class ClearConnectionUseCase(
    val connectionScopeRepository: ConnectionScopeRepository,
    val bluetoothConnectionRepository: BluetoothConnectionRepository,
    val clearConnectionCachesUseCase: CacheClearer
) {
    suspend fun disconnect() {
        connectionScopeRepository.close()
        bluetoothConnectionRepository.setConnected(false)
        clearConnectionCachesUseCase.clearCaches()
    }
}
