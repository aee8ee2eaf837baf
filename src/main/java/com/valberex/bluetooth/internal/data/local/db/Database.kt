/*
 * Room database base class exposing two data-access objects, EventMarker and ConfigDao, through
 * abstract getters.
 */
package com.valberex.bluetooth.internal.data.local.db

import androidx.room.RoomDatabase
import unnamed.ConfigDao
import unnamed.EventMarker

abstract class Database : RoomDatabase() {
    abstract fun getPrimaryDao(): EventMarker
    abstract fun getSecondaryDao(): ConfigDao
}
