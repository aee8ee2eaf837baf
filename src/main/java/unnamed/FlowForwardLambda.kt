/*
 * Collects the source flow to its end, passing every value to the producer scope through
 * ScanResultForwarder.
 */
package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow

internal class FlowForwardLambda(
    private val source: Flow<Any?>,
    private val scope: ProducerScope<Any?>,
) {
    suspend operator fun invoke() {
        source.collect(ScanResultForwarder(scope))
    }
}
