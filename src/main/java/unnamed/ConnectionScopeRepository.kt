package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Scope of the current connection: created once the module is connected, closed on disconnect.
 */
class ConnectionScopeRepository : BaseSession() {
    fun createScope(): CoroutineScope = resetScope()

    fun currentScope(): CoroutineScope? = scope

    fun close() = cancelScope()
}
