/*
 * Keeps one buffered channel of registry bodies per key, and any accessor creates the channel on
 * first use. receiveOne waits for the next body. closeAll closes and removes every channel under
 * the mutex, so later calls get new channels and a receiver already waiting gets null.
 */
package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class RegistryChangeRepository {
    private val channelsByKey = mutableMapOf<List<Any?>, Channel<List<Byte>>>()
    private val mutex: Mutex = Mutex()

    suspend fun receiveOne(key: List<Any?>): List<Byte>? {
        return getOrCreateChannel(key).receiveCatching().getOrNull()
    }

    // Drains only what is already buffered in the channel.
    suspend fun receiveAll(key: List<Any?>): List<List<Byte>> {
        val channel = getOrCreateChannel(key)
        return buildList {
            // Stops once the buffer is empty instead of waiting; nulls from a closed channel are
            // filtered out.
            while (!channel.isEmpty) {
                add(channel.receiveCatching().getOrNull())
            }
        }.filterNotNull()
    }

    suspend fun closeAll() {
        mutex.withLock {
            channelsByKey.values.forEach { channel ->
                channel.close()
            }
            channelsByKey.clear()
        }
    }

    fun channel(key: List<Any?>): Channel<List<Byte>> = getOrCreateChannel(key)

    fun getOrCreateChannel(key: List<Any?>): Channel<List<Byte>> =
        channelsByKey.getOrPut(key) {
            // Once 200 unread bodies are buffered, further send calls suspend.
            Channel(capacity = 200)
        }
}
