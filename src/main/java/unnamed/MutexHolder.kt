/*
 * A single process-wide Mutex shared by all code using it.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex

object MutexHolder {
    @JvmStatic
    val lock = Mutex()
}
