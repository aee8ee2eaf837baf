/*
 * getConfig suspends until a value is in the conflated channel, which holds only the latest
 * unreceived config.
 */
package unnamed

import kotlinx.coroutines.channels.Channel

internal class ConfigStore {
    private val channel = Channel<Config?>(capacity = Channel.CONFLATED)

    suspend fun getConfig(): Config? {
        return channel.receive()
    }
}
