package unnamed

import kotlinx.coroutines.channels.Channel

/**
 * Initializes the connected module and sends the result to [channel].
 */
internal suspend fun channelPrimaryFetch(channel: Channel<Any?>, source: ModuleConnector, serial: String) =
    ChannelPrimaryFetch(channel, source, serial)()

internal class ChannelPrimaryFetch(
    private val channel: Channel<Any?>,
    private val source: ModuleConnector,
    private val serial: String,
) {
    suspend operator fun invoke() {
        val result = source.connectModule(serial)
        channel.trySend(result)
    }
}
