/*
 * Keeps property definitions in one public MutableStateFlow and offers them as a flow, a snapshot,
 * a per-identifier flow or a lookup.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged

class PropertyStore {
    val stateFlow = MutableStateFlow<List<PropertyDefinition>>(emptyList())
    val propertyInfoFlow: Flow<List<PropertyDefinition>>
        get() = stateFlow
    val properties: List<PropertyDefinition>
        get() = stateFlow.value

    fun observeProperty(identifier: String): Flow<PropertyDefinition?> {
        // distinctUntilChanged drops repeated equal results, so observers see only changes to this
        // one property.
        return PropertyIdentifierFlow(stateFlow, identifier).distinctUntilChanged()
    }

    fun findProperty(identifier: String): PropertyDefinition? {
        return properties.find { it.identifier == identifier }
    }
}
