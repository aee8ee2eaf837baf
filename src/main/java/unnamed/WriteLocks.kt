package unnamed

import kotlinx.coroutines.sync.Mutex

/**
 * One GATT write (characteristic or descriptor) at a time.
 */
object WriteLocks {
    val mutex: Mutex = Mutex()
}
