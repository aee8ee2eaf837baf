/*
 * Logging front end: each level writes to Logcat under one fixed tag and forwards the same level
 * and text to AppLogger, while silent writes nowhere.
 */
package unnamed

import android.util.Log

object CmLogger {

    @JvmStatic
    fun verbose(message: String) {
        Log.println(Log.VERBOSE, "CM_SDK", message)
        AppLogger.log(Log.VERBOSE, message)
    }

    @JvmStatic
    fun info(message: String) {
        Log.println(Log.INFO, "CM_SDK", message)
        AppLogger.log(Log.INFO, message)
    }

    @JvmStatic
    fun warn(message: String) {
        Log.println(Log.WARN, "CM_SDK", message)
        AppLogger.log(Log.WARN, message)
    }

    @JvmStatic
    @JvmOverloads
    fun error(message: String, throwable: Throwable? = null) {
        // The throwable is appended through its toString, so class and message are logged but no
        // stack trace.
        Log.println(Log.ERROR, "CM_SDK", if (throwable == null) message else "$message: $throwable")
        AppLogger.log(Log.ERROR, if (throwable == null) message else "$message: $throwable")
    }

    // Discards the message.
    @JvmStatic
    fun silent(message: String) {
    }
}
