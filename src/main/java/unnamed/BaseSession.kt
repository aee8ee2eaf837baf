/*
 * Holds at most one coroutine scope per session. resetScope cancels the old scope and installs a
 * fresh one on Dispatchers.Default. cancelScope cancels the scope and sets it to null.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel

abstract class BaseSession {

    /**
     * This is null until resetScope runs and again after cancelScope.
     */
    var scope: CoroutineScope? = null

    // Creates a new CoroutineScope and cancels the old one if it exists,
    // forcing child coroutines to be terminated
    fun resetScope(): CoroutineScope {
        cancelScope()
        return CoroutineScope(Dispatchers.Default).also { scope = it }
    }

    fun cancelScope() {
        scope?.cancel()
        scope = null
    }
}
