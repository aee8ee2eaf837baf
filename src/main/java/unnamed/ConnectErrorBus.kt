/*
 * Passes connection errors to collectors over a shared flow with no replay, so an error sent while
 * nobody collects is lost.
 */
package unnamed

import com.valberex.bluetooth.connection.CmConnectError
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Event bus for propagating connection errors.
 */
class ConnectErrorBus {
    val errorFlow = MutableSharedFlow<CmConnectError>(extraBufferCapacity = 1)

    fun emitError(error: CmConnectError) {
        // Never suspends; if collectors leave the one-slot buffer full, the error is dropped.
        errorFlow.tryEmit(error)
    }
}
