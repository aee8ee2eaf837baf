/*
 * Stand-in for Firebase Crashlytics/Analytics, which no registry here serves. It keeps what it is
 * handed in memory (lists) and sends nothing anywhere. Only the members the SDK calls exist.
 */
package com.google.firebase.crashlytics

class FirebaseCrashlytics internal constructor() {
    val logs: MutableList<String> = mutableListOf()
    val exceptions: MutableList<Throwable> = mutableListOf()
    val customKeys: MutableMap<String, String> = linkedMapOf()

    @Synchronized
    fun log(message: String) {
        logs.add(message)
    }

    @Synchronized
    fun recordException(throwable: Throwable) {
        exceptions.add(throwable)
    }

    @Synchronized
    fun setCustomKey(key: String, value: String) {
        customKeys[key] = value
    }

    /** Forgets everything kept so far (for tests). */
    @Synchronized
    fun clear() {
        logs.clear()
        exceptions.clear()
        customKeys.clear()
    }

    companion object {
        val instance: FirebaseCrashlytics = FirebaseCrashlytics()
    }
}
