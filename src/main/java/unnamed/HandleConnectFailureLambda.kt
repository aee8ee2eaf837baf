/*
 * Runs ModuleConnector.handleConnectFailure for a serial and offers the result to a channel.
 * trySend does not suspend, so the result is dropped if the channel is full or closed.
 */
package unnamed

import kotlinx.coroutines.channels.Channel

/**
 * Handles a failed connection and sends the result to [channel].
 */
internal suspend fun handleConnectFailureAndSend(channel: Channel<Any?>, source: ModuleConnector, serial: String) =
    HandleConnectFailureLambda(channel, source, serial)()

internal class HandleConnectFailureLambda(
    private val channel: Channel<Any?>,
    private val source: ModuleConnector,
    private val serial: String,
) {
    suspend operator fun invoke() {
        val result = source.handleConnectFailure(serial)
        channel.trySend(result)
    }
}
