/*
 * Stand-in for Firebase Crashlytics/Analytics, which no registry here serves. It keeps what it is
 * handed in memory (lists) and sends nothing anywhere. Only the members the SDK calls exist.
 */
package com.google.firebase.analytics

class FirebaseAnalytics internal constructor() {
    /** One logged event: its name and its parameters in the order they were given. */
    data class Event(val name: String, val params: Map<String, Any>)

    val events: MutableList<Event> = mutableListOf()

    @Synchronized
    fun logEvent(name: String, params: Map<String, Any>) {
        events.add(Event(name, params))
    }

    /** Forgets everything kept so far (for tests). */
    @Synchronized
    fun clear() {
        events.clear()
    }

    companion object {
        val instance: FirebaseAnalytics = FirebaseAnalytics()
    }
}

/** Logs an event whose parameters the block sets. */
inline fun FirebaseAnalytics.logEvent(name: String, block: ParametersBuilder.() -> Unit) {
    logEvent(name, ParametersBuilder().apply(block).params)
}
