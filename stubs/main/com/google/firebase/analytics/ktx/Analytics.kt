/*
 * Stand-in for Firebase Crashlytics/Analytics, which no registry here serves. It keeps what it is
 * handed in memory (lists) and sends nothing anywhere. Only the members the SDK calls exist.
 */
package com.google.firebase.analytics.ktx

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase

val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.instance
