/*
 * Binds a PropertyInfoEntity onto Room's prepared INSERT OR REPLACE for the property table, using
 * the DAO's type converters. createQuery supplies 26 placeholders and bind fills them in column
 * order: the scalar fields, then states serialized to JSON, then nine flattened readInfo columns
 * and nine writeInfo columns. Nullable values become SQL NULL and booleans become 0 or 1.
 */
package unnamed

import androidx.room.EntityInsertionAdapter
import androidx.sqlite.db.SupportSQLiteStatement
import com.valberex.bluetooth.internal.data.local.db.Database

internal class PropertyInsertionAdapter(
    private val configDao: ConfigDaoImpl,
    database: Database
) : EntityInsertionAdapter<PropertyInfoEntity>(database) {
    /**
     * OR REPLACE makes a row that conflicts on a unique or primary key overwrite the stored one
     * instead of failing; the column order here defines the 1-based indices used in bind, so
     * adding or moving a column means changing both together.
     */
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `property` (`configId`,`identifier`,`unitIdentifier`,`variant`,`isRawBytes`,`minValue`,`maxValue`,`states`,`readInfo_registryId`,`readInfo_calculation`,`readInfo_valueSigned`,`readInfo_valueMultiplier`,`readInfo_valueOffset`,`readInfo_startByte`,`readInfo_endByte`,`readInfo_step`,`readInfo_defaultValue`,`writeInfo_registryId`,`writeInfo_calculation`,`writeInfo_valueSigned`,`writeInfo_valueMultiplier`,`writeInfo_valueOffset`,`writeInfo_startByte`,`writeInfo_endByte`,`writeInfo_step`,`writeInfo_defaultValue`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    /**
     * Every index from 1 to 26 is bound on each call, with explicit NULLs where a value is
     * missing, so no placeholder depends on a value left from an earlier bind of the same
     * statement.
     */
    protected override fun bind(statement: SupportSQLiteStatement, entity: PropertyInfoEntity) {
        statement.bindString(1, entity.configId)
        statement.bindString(2, entity.identifier)
        if (entity.unitIdentifier == null) {
            statement.bindNull(3)
        } else {
            statement.bindString(3, entity.unitIdentifier)
        }
        if (entity.variant == null) {
            statement.bindNull(4)
        } else {
            statement.bindString(4, entity.variant)
        }
        // SQLite has no boolean type, so true is stored as 1 and false as 0.
        val _tmp: Int = if (entity.isRawBytes) 1 else 0
        statement.bindLong(5, _tmp.toLong())
        if (entity.minValue == null) {
            statement.bindNull(6)
        } else {
            // minValue and maxValue are bound as REAL; a missing bound is stored as NULL, not as
            // zero.
            statement.bindDouble(6, entity.minValue)
        }
        if (entity.maxValue == null) {
            statement.bindNull(7)
        } else {
            statement.bindDouble(7, entity.maxValue)
        }
        // States are stored as a JSON string
        val _tmpStates: String? = if (entity.states == null) {
            null
        } else {
            configDao.__converters.statesToJson(entity.states)
        }
        if (_tmpStates == null) {
            statement.bindNull(8)
        } else {
            statement.bindString(8, _tmpStates)
        }
        // The nested readInfo object is stored in columns 9 to 17 under the readInfo_ prefix; when
        // it is null every one of those nine columns is bound to NULL.
        val _tmpReadInfo: PropertyAccessInfoEntity? = entity.readInfo
        if (_tmpReadInfo != null) {
            // registryId is bound without a null check, unlike the other nested fields, so it
            // always has a value whenever readInfo is present.
            statement.bindString(9, _tmpReadInfo.registryId)
            if (_tmpReadInfo.calculation == null) {
                statement.bindNull(10)
            } else {
                statement.bindString(10, _tmpReadInfo.calculation)
            }
            // Three-state flag: null stays NULL, true becomes 1, false becomes 0.
            val _tmpValueSigned: Int? = if (_tmpReadInfo.valueSigned == null) {
                null
            } else {
                if (_tmpReadInfo.valueSigned) 1 else 0
            }
            if (_tmpValueSigned == null) {
                statement.bindNull(11)
            } else {
                statement.bindLong(11, _tmpValueSigned.toLong())
            }
            if (_tmpReadInfo.valueMultiplier == null) {
                statement.bindNull(12)
            } else {
                statement.bindDouble(12, _tmpReadInfo.valueMultiplier)
            }
            if (_tmpReadInfo.valueOffset == null) {
                statement.bindNull(13)
            } else {
                // valueOffset, startByte and endByte go through toLong() for bindLong, while
                // multiplier, step and defaultValue are bound as doubles.
                statement.bindLong(13, _tmpReadInfo.valueOffset.toLong())
            }
            if (_tmpReadInfo.startByte == null) {
                statement.bindNull(14)
            } else {
                statement.bindLong(14, _tmpReadInfo.startByte.toLong())
            }
            if (_tmpReadInfo.endByte == null) {
                statement.bindNull(15)
            } else {
                statement.bindLong(15, _tmpReadInfo.endByte.toLong())
            }
            if (_tmpReadInfo.step == null) {
                statement.bindNull(16)
            } else {
                statement.bindDouble(16, _tmpReadInfo.step)
            }
            if (_tmpReadInfo.defaultValue == null) {
                statement.bindNull(17)
            } else {
                statement.bindDouble(17, _tmpReadInfo.defaultValue)
            }
        } else {
            statement.bindNull(9)
            statement.bindNull(10)
            statement.bindNull(11)
            statement.bindNull(12)
            statement.bindNull(13)
            statement.bindNull(14)
            statement.bindNull(15)
            statement.bindNull(16)
            statement.bindNull(17)
        }
        // Same layout as readInfo shifted by nine: writeInfo fills columns 18 to 26, so for
        // example its step goes to 25 where readInfo's step goes to 16.
        val _tmpWriteInfo: PropertyAccessInfoEntity? = entity.writeInfo
        if (_tmpWriteInfo != null) {
            statement.bindString(18, _tmpWriteInfo.registryId)
            if (_tmpWriteInfo.calculation == null) {
                statement.bindNull(19)
            } else {
                statement.bindString(19, _tmpWriteInfo.calculation)
            }
            val _tmpValueSigned_1: Int? = if (_tmpWriteInfo.valueSigned == null) {
                null
            } else {
                if (_tmpWriteInfo.valueSigned) 1 else 0
            }
            if (_tmpValueSigned_1 == null) {
                statement.bindNull(20)
            } else {
                statement.bindLong(20, _tmpValueSigned_1.toLong())
            }
            if (_tmpWriteInfo.valueMultiplier == null) {
                statement.bindNull(21)
            } else {
                statement.bindDouble(21, _tmpWriteInfo.valueMultiplier)
            }
            if (_tmpWriteInfo.valueOffset == null) {
                statement.bindNull(22)
            } else {
                statement.bindLong(22, _tmpWriteInfo.valueOffset.toLong())
            }
            if (_tmpWriteInfo.startByte == null) {
                statement.bindNull(23)
            } else {
                statement.bindLong(23, _tmpWriteInfo.startByte.toLong())
            }
            if (_tmpWriteInfo.endByte == null) {
                statement.bindNull(24)
            } else {
                statement.bindLong(24, _tmpWriteInfo.endByte.toLong())
            }
            if (_tmpWriteInfo.step == null) {
                statement.bindNull(25)
            } else {
                statement.bindDouble(25, _tmpWriteInfo.step)
            }
            if (_tmpWriteInfo.defaultValue == null) {
                statement.bindNull(26)
            } else {
                statement.bindDouble(26, _tmpWriteInfo.defaultValue)
            }
        } else {
            statement.bindNull(18)
            statement.bindNull(19)
            statement.bindNull(20)
            statement.bindNull(21)
            statement.bindNull(22)
            statement.bindNull(23)
            statement.bindNull(24)
            statement.bindNull(25)
            statement.bindNull(26)
        }
    }
}
