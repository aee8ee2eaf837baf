package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

class IdentifierStore {

    private val stateFlow =
        MutableStateFlow<Map<String, PropertyInfo>>(emptyMap())

    fun putValues(values: ArrayList<PropertyInfo>) =
        stateFlow.update { current ->
            current + values.associateBy { it.identifier }
        }

    fun observeIdentifier(identifier: String): Flow<Any?> =
        stateFlow
            .map { it[identifier] }
            .distinctUntilChanged()
}
