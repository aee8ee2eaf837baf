package unnamed

import kotlinx.coroutines.channels.Channel

/**
 * Receives the status of each characteristic write from the GATT callback.
 */
class WriteRepository {
    val channel = Channel<Int>(Channel.CONFLATED)

    suspend fun awaitWriteStatus(): Int = channel.receive()
}
