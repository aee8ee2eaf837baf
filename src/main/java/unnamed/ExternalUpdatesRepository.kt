package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * stateFlow turns true once the external update checks after connect are done.
 */
class ExternalUpdatesRepository {
    val stateFlow = MutableStateFlow(false)

    val updates: StateFlow<Boolean>
        get() = stateFlow

    val externalUpdates = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    fun start() {
        stateFlow.value = true
    }

    var internalCritical = false

    fun markAsInternalCritical() {
        internalCritical = true
    }
}
