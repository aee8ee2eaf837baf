/*
 * Stand-in for Firebase Crashlytics/Analytics, which no registry here serves. It keeps what it is
 * handed in memory (lists) and sends nothing anywhere. Only the members the SDK calls exist.
 */
package com.google.firebase.ktx

/** Receiver of the crashlytics and analytics extension properties. */
object Firebase
