package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Sends every value it collects to [scope].
 */
internal class ScanResultForwarder(
    private val scope: ProducerScope<Any?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        scope.send(value)
    }
}
