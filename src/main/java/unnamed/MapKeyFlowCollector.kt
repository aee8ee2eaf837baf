/*
 * Sends downstream only the value stored under key in each emitted map, and null when that key is
 * absent.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class MapKeyFlowCollector(
    private val downstream: FlowCollector<Any?>,
    private val key: String
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        with(value as Map<String, Any?>) {
            downstream.emit(get(key))
        }
    }
}
