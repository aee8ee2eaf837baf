/*
 * Room row in the config table, keyed by serial, holding a module's identifier (column id),
 * versions and a lastRefreshed value.
 */
package unnamed

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "config")
data class ConfigEntity(
    @PrimaryKey
    @JvmField val serial: String,
    @ColumnInfo(name = "id") @JvmField val identifier: String,
    @JvmField val stmVersion: Int?,
    @JvmField val nrfVersion: String,
    @JvmField val lastRefreshed: Long
)
