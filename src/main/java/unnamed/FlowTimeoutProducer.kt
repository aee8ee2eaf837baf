package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withTimeout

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
