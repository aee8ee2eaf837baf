/*
 * Room database base class exposing two data-access objects, ConfigEntityDao and ConfigDao, through
 * abstract getters.
 */
package com.valberex.bluetooth.internal.data.local.db

import androidx.room.RoomDatabase
import unnamed.ConfigDao
import unnamed.ConfigEntityDao

abstract class Database : RoomDatabase() {
    abstract fun getConfigEntityDao(): ConfigEntityDao
    abstract fun getConfigDao(): ConfigDao
}
