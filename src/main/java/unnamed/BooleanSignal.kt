package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first

internal class BooleanSignal {
    private val events = MutableSharedFlow<Boolean>(
        replay = 1,
    )

    fun emit(value: Boolean) {
        events.tryEmit(value)
    }

    suspend fun awaitFirst(): Boolean {
        return events.first()
    }
}
