package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The property values of each map the upstream emits, as a list sorted by PropertyOrderComparator.
 */
internal fun PropertyValuesFlow(
    upstream: Flow<Map<String, PropertyInfo>>,
): Flow<List<PropertyInfo>> = flow {
    upstream.collect(SortingFlowCollector(this))
}
