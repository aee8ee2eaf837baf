/*
 * Holds an Android Context in a single read-only property.
 */
package unnamed

import android.content.Context

class ContextHolder2(
    val context: Context,
)
