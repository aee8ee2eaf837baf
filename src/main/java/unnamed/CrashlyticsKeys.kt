package unnamed

import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase

/**
 * Sets each pair's key and value as a Crashlytics custom key; a null value is set as "null".
 * Nothing is set while AppLogger.logsEnabled is false.
 */
object CrashlyticsKeys {
    fun setKeys(vararg pairs: KeyValuePair) {
        if (!AppLogger.logsEnabled) return
        pairs.forEach { pair ->
            Firebase.crashlytics.setCustomKey(pair.key, pair.value.toString())
        }
    }
}
