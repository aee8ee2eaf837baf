package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Scope the GATT connection coroutines run in; clear cancels them.
 */
class GattScopeRepository : BaseSession() {
    fun scope(): CoroutineScope = scope ?: resetScope()

    fun clear() = cancelScope()
}
