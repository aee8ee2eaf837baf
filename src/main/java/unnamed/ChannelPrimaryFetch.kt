package unnamed

import kotlinx.coroutines.channels.Channel

/**
 * Initializes the connected module and sends the result to [channel].
 */
internal suspend fun channelPrimaryFetch(channel: Channel<Any?>, source: ModuleConnector, label: String) =
    ChannelPrimaryFetch(channel, source, label)()

internal class ChannelPrimaryFetch(
    private val channel: Channel<Any?>,
    private val source: ModuleConnector,
    private val label: String,
) {
    suspend operator fun invoke() {
        val res = source.connectModule(label)
        channel.trySend(res)
    }
}
