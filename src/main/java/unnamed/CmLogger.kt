package unnamed

import android.util.Log

object CmLogger {

    fun verbose(message: String) {
        Log.println(Log.VERBOSE, "CM_SDK", message)
        AppLogger.log(Log.VERBOSE, message)
    }

    fun info(message: String) {
        Log.println(Log.INFO, "CM_SDK", message)
        AppLogger.log(Log.INFO, message)
    }

    fun warn(message: String) {
        Log.println(Log.WARN, "CM_SDK", message)
        AppLogger.log(Log.WARN, message)
    }

    fun error(message: String) {
        Log.println(Log.ERROR, "CM_SDK", message)
        AppLogger.log(Log.ERROR, message)
    }

    // Discards the message.
    fun silent(message: String) {
    }
}
