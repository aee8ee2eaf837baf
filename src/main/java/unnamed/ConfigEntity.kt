package unnamed

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "config_table")
data class ConfigEntity(
    @PrimaryKey
    val serial: String,
    val id: String,
    val stmVersion: Int?,
    val nrfVersion: String,
    val lastRefreshed: Long
)
