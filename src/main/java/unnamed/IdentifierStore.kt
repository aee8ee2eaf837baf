/*
 * Keeps PropertyInfo entries keyed by identifier in one StateFlow, which callers replace whole or
 * merge into, and which can be observed per key.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

class IdentifierStore {

    val stateFlow =
        MutableStateFlow<Map<String, PropertyInfo>>(emptyMap())

    val propertiesFlow: Flow<Map<String, PropertyInfo>>
        get() = stateFlow

    fun updateProperties(values: Map<String, PropertyInfo>) {
        stateFlow.value = values
    }

    /**
     * Merges atomically; for a duplicate identifier the last entry wins over both earlier ones and
     * existing ones.
     */
    fun putValues(values: ArrayList<PropertyInfo>) =
        stateFlow.update { current ->
            current + values.associateBy { it.identifier }
        }

    /**
     * Emits null while the key is absent, and only on changes.
     */
    fun observeProperty(identifier: String): Flow<PropertyInfo?> =
        stateFlow
            .map { it[identifier] }
            .distinctUntilChanged()
}
