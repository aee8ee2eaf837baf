/*
 * Keeps the latest Boolean in a one-slot replay flow, so isBluetoothEnabled returns the most
 * recent value or suspends until one is emitted.
 */
package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first

class BooleanSignal {
    val events = MutableSharedFlow<Boolean>(
        replay = 1,
    )

    fun emit(value: Boolean) {
        events.tryEmit(value)
    }

    suspend fun isBluetoothEnabled(): Boolean {
        return events.first()
    }
}
