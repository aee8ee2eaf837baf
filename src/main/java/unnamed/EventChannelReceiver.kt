/*
 * Holds a conflated channel: receive suspends until a value arrives, and unread older values are
 * replaced.
 */
package unnamed

import kotlinx.coroutines.channels.Channel

class EventChannelReceiver {
    val channel = Channel<Any>(Channel.CONFLATED)

    suspend fun receive() : Any {
        return channel.receive()
    }
}
