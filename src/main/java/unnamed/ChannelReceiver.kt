package unnamed

import kotlinx.coroutines.channels.Channel

internal class ChannelReceiver {
    val channel = Channel<Any>(Channel.CONFLATED)

    suspend fun receive() = channel.receive()
}
