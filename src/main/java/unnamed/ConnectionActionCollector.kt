/*
 * Reacts to each ConnectionAction emitted by a connection flow. A disconnected state launches a
 * secondary fetch into the shared channel, and discovered services launch a primary fetch. A
 * connected status calls handleDisconnect on the connector.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class ConnectionActionCollector(
    private val scope: CoroutineScope,
    private val connector: ModuleConnector,
    private val serial: String,
    private val channel: Channel<Any?>
) : FlowCollector<ConnectionAction> {
    override suspend fun emit(value: ConnectionAction) {
        when (value) {
            // launch returns at once, so emit does not suspend the upstream flow while the fetch
            // runs in the given scope.
            GattConnectFailed -> scope.launch {
                handleConnectFailureAndSend(
                    channel,
                    connector,
                    serial
                )
            }

            StatusDisconnected -> connector.handleDisconnect(serial)
            StatusServicesDiscovered -> scope.launch {
                connectModuleAndSend(
                    channel,
                    connector,
                    serial
                )
            }
        }
    }
}
