package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.withTimeout
import kotlin.time.Duration

/**
 * Emits this flow's values until [timeout] has passed, then completes.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Flow<T>.withTimeout(timeout: Duration): Flow<T> =
    channelFlow<Any?> { FlowTimeoutProducer(timeout.inWholeMilliseconds, this@withTimeout).produce(this) } as Flow<T>

class FlowTimeoutProducer(
    private val timeoutMillis: Long,
    private val flow: Flow<*>,
) {
    /**
     * Forwards the flow into [scope] within [timeoutMillis].
     * A timeout or any other failure is swallowed.
     */
    suspend fun produce(scope: ProducerScope<Any?>) {
        runCatching {
            withTimeout(timeoutMillis) {
                flow.collect { scope.send(it) }
            }
        }
    }
}
