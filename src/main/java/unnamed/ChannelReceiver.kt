/*
 * Wraps a conflated channel, so receive suspends for the newest value sent.
 */
package unnamed

import kotlinx.coroutines.channels.Channel

class ChannelReceiver {
    val channel = Channel<Any>(Channel.CONFLATED)

    suspend fun receive() = channel.receive()
}
