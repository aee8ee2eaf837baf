package unnamed

import kotlinx.coroutines.channels.Channel

/**
 * Handles a failed connection and sends the result to [channel].
 */
internal suspend fun channelSecondaryFetch(channel: Channel<Any?>, source: ModuleConnector, label: String) =
    ChannelSecondaryFetch(channel, source, label)()

internal class ChannelSecondaryFetch(
    private val channel: Channel<Any?>,
    private val source: ModuleConnector,
    private val label: String,
) {
    suspend operator fun invoke() {
        val res = source.handleConnectFailure(label)
        channel.trySend(res)
    }
}
