package unnamed

import kotlinx.coroutines.channels.Channel

class ChannelSecondaryFetch(
    private val channel: Channel<Any?>,
    private val source: ModuleConnector,
    private val label: String,
) {
    suspend operator fun invoke() {
        val res = source.handleConnectFailure(label)
        channel.trySend(res)
    }
}
