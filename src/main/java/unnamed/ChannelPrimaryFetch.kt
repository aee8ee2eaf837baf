package unnamed

import kotlinx.coroutines.channels.Channel

class ChannelPrimaryFetch(
    private val channel: Channel<Any?>,
    private val source: ModuleConnector,
    private val label: String,
) {
    suspend operator fun invoke() {
        val res = source.connectModule(label)
        channel.trySend(res)
    }
}
