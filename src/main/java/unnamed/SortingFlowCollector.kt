/*
 * Adapts a collector of lists to accept maps: each emitted map is reduced to its values and passed
 * on, sorted by PropertyOrderComparator.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class SortingFlowCollector(
    private val downstream: FlowCollector<List<PropertyInfo>>,
) : FlowCollector<Map<String, PropertyInfo>> {
    /**
     * Map keys are dropped, and every upstream map yields one downstream emission.
     */
    override suspend fun emit(value: Map<String, PropertyInfo>) {
        // Extract the values from the Map and sort them using a custom comparator
        downstream.emit(value.values.toList().sortedWith(PropertyOrderComparator()))
    }
}
