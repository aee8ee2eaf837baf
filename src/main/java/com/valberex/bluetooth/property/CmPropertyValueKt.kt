/*
 * Defines a module-internal state identifier constant; @JvmName sets the class name Java callers
 * use to reach it.
 */
@file:JvmName("CmPropertyValueKt")

package com.valberex.bluetooth.property

internal const val UNKNOWN_STATE_IDENTIFIER: String = "unknown_state"
