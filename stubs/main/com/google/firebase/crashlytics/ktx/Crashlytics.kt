/*
 * Stand-in for Firebase Crashlytics/Analytics, which no registry here serves. It keeps what it is
 * handed in memory (lists) and sends nothing anywhere. Only the members the SDK calls exist.
 */
package com.google.firebase.crashlytics.ktx

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase

val Firebase.crashlytics: FirebaseCrashlytics
    get() = FirebaseCrashlytics.instance
