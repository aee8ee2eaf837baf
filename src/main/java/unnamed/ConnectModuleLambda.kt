/*
 * Runs the connector's module setup for one serial and hands the result to a shared channel.
 */
package unnamed

import kotlinx.coroutines.channels.Channel

/**
 * Initializes the connected module and sends the result to [channel].
 */
internal suspend fun connectModuleAndSend(channel: Channel<Any?>, source: ModuleConnector, serial: String) =
    ConnectModuleLambda(channel, source, serial)()

internal class ConnectModuleLambda(
    private val channel: Channel<Any?>,
    private val source: ModuleConnector,
    private val serial: String,
) {
    suspend operator fun invoke() {
        val result = source.connectModule(serial)
        // trySend never suspends; on a full or closed channel the result is dropped without error.
        channel.trySend(result)
    }
}
