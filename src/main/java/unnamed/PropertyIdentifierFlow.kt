package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The property with the given identifier from each list the upstream emits, null when absent.
 */
internal fun PropertyIdentifierFlow(
    upstream: Flow<List<PropertyDefinition>>,
    identifier: String,
): Flow<PropertyDefinition?> = flow {
    upstream.collect(IdentifierFilterCollector(this, identifier))
}
