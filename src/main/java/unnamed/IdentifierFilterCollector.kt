/*
 * For each emitted property list, forwards the first definition whose identifier matches, or null
 * when none does. Later duplicates are ignored.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class IdentifierFilterCollector(
    collector: FlowCollector<PropertyDefinition?>,
    identifier: String
) : FlowCollector<List<PropertyDefinition>> {
    private val collector: FlowCollector<PropertyDefinition?> = collector
    private val identifier: String = identifier

    override suspend fun emit(value: List<PropertyDefinition>) {
        val match = value.firstOrNull { it.identifier == identifier }
        collector.emit(match)
    }
}
