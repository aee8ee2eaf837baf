package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged

internal class PropertyStore {
    private val propertiesFlow = MutableStateFlow<List<PropertyDefinition>>(emptyList())
    val properties: List<PropertyDefinition>
        get() = propertiesFlow.getValue()

    fun observeProperty(identifier: String): Flow<PropertyDefinition?> {
        return PropertyIdentifierFlow(propertiesFlow, identifier).distinctUntilChanged()
    }

    fun findProperty(identifier: String): PropertyDefinition? {
        return properties.find { it.identifier == identifier }
    }
}
