/*
 * Runs one prepared Room query and turns every result row into a PropertyInfoEntity. call opens a
 * cursor on the DAO's database and looks up all column positions by name once. It then walks the
 * rows, reading plain columns directly, decoding the states column from JSON, and rebuilding the
 * nested readInfo and writeInfo objects from their prefixed column groups. The cursor and the
 * query are both given back in a finally block, whether mapping succeeds or throws, so each
 * instance serves a single call.
 */
package unnamed

import android.database.Cursor
import androidx.room.RoomSQLiteQuery
import java.util.concurrent.Callable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/**
 * dao is used only for its database. query must already hold its bound arguments, since call runs
 * it exactly as given.
 */
class ConfigListQuery(
    private val dao: ConfigDaoImpl,
    private val query: RoomSQLiteQuery
) : Callable<List<PropertyInfoEntity>> {

    override fun call(): List<PropertyInfoEntity> {
        // The rows are not copied into an in-memory cursor. The null cancellation signal means
        // the query runs to completion once started.
        val cursor = dao.database.query(query, null)
        try {
            // All 26 indices are resolved before the first row is read. A projection lacking any
            // of these names therefore throws here, instead of partway through building the list.
            val configIdIndex =
                cursor.getColumnIndexOrThrow("configId")
            val identifierIndex =
                cursor.getColumnIndexOrThrow("identifier")
            val unitIdentifierIndex =
                cursor.getColumnIndexOrThrow("unitIdentifier")
            val variantIndex =
                cursor.getColumnIndexOrThrow("variant")
            val isRawBytesIndex =
                cursor.getColumnIndexOrThrow("isRawBytes")
            val minValueIndex =
                cursor.getColumnIndexOrThrow("minValue")
            val maxValueIndex =
                cursor.getColumnIndexOrThrow("maxValue")
            val statesIndex =
                cursor.getColumnIndexOrThrow("states")
            // The nine readInfo_ columns hold the flattened fields of the read-side access object,
            // which is rebuilt from them further down.
            val readRegistryIdIndex =
                cursor.getColumnIndexOrThrow("readInfo_registryId")
            val readCalculationIndex =
                cursor.getColumnIndexOrThrow("readInfo_calculation")
            val readValueSignedIndex =
                cursor.getColumnIndexOrThrow("readInfo_valueSigned")
            val readValueMultiplierIndex =
                cursor.getColumnIndexOrThrow("readInfo_valueMultiplier")
            val readValueOffsetIndex =
                cursor.getColumnIndexOrThrow("readInfo_valueOffset")
            val readStartByteIndex =
                cursor.getColumnIndexOrThrow("readInfo_startByte")
            val readEndByteIndex =
                cursor.getColumnIndexOrThrow("readInfo_endByte")
            val readStepIndex =
                cursor.getColumnIndexOrThrow("readInfo_step")
            val readDefaultValueIndex =
                cursor.getColumnIndexOrThrow("readInfo_defaultValue")
            // The writeInfo_ group repeats the same nine fields for the write side. It keeps its
            // own indices so each side can be present or absent independently.
            val writeRegistryIdIndex =
                cursor.getColumnIndexOrThrow("writeInfo_registryId")
            val writeCalculationIndex =
                cursor.getColumnIndexOrThrow("writeInfo_calculation")
            val writeValueSignedIndex =
                cursor.getColumnIndexOrThrow("writeInfo_valueSigned")
            val writeValueMultiplierIndex =
                cursor.getColumnIndexOrThrow("writeInfo_valueMultiplier")
            val writeValueOffsetIndex =
                cursor.getColumnIndexOrThrow("writeInfo_valueOffset")
            val writeStartByteIndex =
                cursor.getColumnIndexOrThrow("writeInfo_startByte")
            val writeEndByteIndex =
                cursor.getColumnIndexOrThrow("writeInfo_endByte")
            val writeStepIndex =
                cursor.getColumnIndexOrThrow("writeInfo_step")
            val writeDefaultValueIndex =
                cursor.getColumnIndexOrThrow("writeInfo_defaultValue")
            // The list is sized to the row count up front, and rows are appended in cursor order,
            // so it keeps whatever ordering the SQL asked for. An empty result gives an empty
            // list, never null.
            val _result: MutableList<PropertyInfoEntity> = ArrayList(cursor.getCount())
            // The cursor starts before the first row, so moveToNext both advances and ends the
            // loop once the rows run out.
            while (cursor.moveToNext()) {
                val _tmpConfigId: String
                // configId and identifier are read without an isNull check, so a NULL in either
                // would fail Kotlin's null check on the assignment. Both columns must always hold
                // text.
                _tmpConfigId = cursor.getString(configIdIndex)
                val _tmpIdentifier: String
                _tmpIdentifier = cursor.getString(identifierIndex)
                // Nullable columns are tested with isNull first, so that SQL NULL becomes Kotlin
                // null instead of whatever the typed getter returns.
                val _tmpUnitIdentifier: String?
                if (cursor.isNull(unitIdentifierIndex)) {
                    _tmpUnitIdentifier = null
                } else {
                    _tmpUnitIdentifier = cursor.getString(unitIdentifierIndex)
                }
                val _tmpVariant: String?
                if (cursor.isNull(variantIndex)) {
                    _tmpVariant = null
                } else {
                    _tmpVariant = cursor.getString(variantIndex)
                }
                val _tmpIsRawBytes: Boolean
                val _tmpRawBytesFlag: Int
                // The flag is stored as an integer: 0 gives false, and any other value, such as 1
                // or 2, gives true.
                _tmpRawBytesFlag = cursor.getInt(isRawBytesIndex)
                _tmpIsRawBytes = _tmpRawBytesFlag != 0
                // Checking isNull keeps a missing bound apart from a real 0.0, so minValue and
                // maxValue can each be absent on their own.
                val _tmpMinValue: Double?
                if (cursor.isNull(minValueIndex)) {
                    _tmpMinValue = null
                } else {
                    _tmpMinValue = cursor.getDouble(minValueIndex)
                }
                val _tmpMaxValue: Double?
                if (cursor.isNull(maxValueIndex)) {
                    _tmpMaxValue = null
                } else {
                    _tmpMaxValue = cursor.getDouble(maxValueIndex)
                }
                val _tmpStates: List<PropertyStateEntity>?
                val _tmpStatesJson: String?
                if (cursor.isNull(statesIndex)) {
                    _tmpStatesJson = null
                } else {
                    _tmpStatesJson = cursor.getString(statesIndex)
                }
                // States are stored as a JSON array
                if (_tmpStatesJson == null) {
                    _tmpStates = null
                } else {
                    // Decoding uses the default Json settings, so text that is not a valid array
                    // of EntityItem objects throws out of call, including objects with unexpected
                    // keys. An empty array "[]" gives an empty list, while a NULL column gives
                    // null.
                    _tmpStates = Json.Default.decodeFromString(
                        ListSerializer(PropertyStateEntity.serializer()),
                        _tmpStatesJson
                    )
                }
                // readInfo comes out null only when all nine readInfo_ columns are NULL. Any
                // single non-null column builds the object. For example, a registryId with the
                // other eight columns NULL yields an object whose other fields are all null.
                val _tmpReadInfo: PropertyAccessInfoEntity?
                if (cursor.isNull(readRegistryIdIndex) && cursor.isNull(readCalculationIndex) && cursor.isNull(
                        readValueSignedIndex
                    ) && cursor.isNull(readValueMultiplierIndex) && cursor.isNull(
                        readValueOffsetIndex
                    ) && cursor.isNull(readStartByteIndex) && cursor.isNull(readEndByteIndex) && cursor.isNull(
                        readStepIndex
                    ) && cursor.isNull(readDefaultValueIndex)
                ) {
                    _tmpReadInfo = null
                } else {
                    val _tmpRegistryId: String
                    // registryId is taken as non-null, so whenever any readInfo_ column is set,
                    // readInfo_registryId must be set as well.
                    _tmpRegistryId = cursor.getString(readRegistryIdIndex)
                    val _tmpCalculation: String?
                    if (cursor.isNull(readCalculationIndex)) {
                        _tmpCalculation = null
                    } else {
                        _tmpCalculation = cursor.getString(readCalculationIndex)
                    }
                    val _tmpValueSigned: Boolean?
                    val _tmpReadValueSignedFlag: Int?
                    if (cursor.isNull(readValueSignedIndex)) {
                        _tmpReadValueSignedFlag = null
                    } else {
                        _tmpReadValueSignedFlag = cursor.getInt(readValueSignedIndex)
                    }
                    // The nullable flag maps three ways: NULL stays null, 0 becomes false, and any
                    // non-zero value becomes true.
                    _tmpValueSigned = _tmpReadValueSignedFlag?.let { it != 0 }
                    val _tmpValueMultiplier: Double?
                    if (cursor.isNull(readValueMultiplierIndex)) {
                        _tmpValueMultiplier = null
                    } else {
                        _tmpValueMultiplier = cursor.getDouble(readValueMultiplierIndex)
                    }
                    val _tmpValueOffset: Int?
                    if (cursor.isNull(readValueOffsetIndex)) {
                        _tmpValueOffset = null
                    } else {
                        _tmpValueOffset = cursor.getInt(readValueOffsetIndex)
                    }
                    val _tmpStartByte: Int?
                    if (cursor.isNull(readStartByteIndex)) {
                        _tmpStartByte = null
                    } else {
                        _tmpStartByte = cursor.getInt(readStartByteIndex)
                    }
                    val _tmpEndByte: Int?
                    if (cursor.isNull(readEndByteIndex)) {
                        _tmpEndByte = null
                    } else {
                        _tmpEndByte = cursor.getInt(readEndByteIndex)
                    }
                    val _tmpStep: Double?
                    if (cursor.isNull(readStepIndex)) {
                        _tmpStep = null
                    } else {
                        _tmpStep = cursor.getDouble(readStepIndex)
                    }
                    val _tmpDefaultValue: Double?
                    if (cursor.isNull(readDefaultValueIndex)) {
                        _tmpDefaultValue = null
                    } else {
                        _tmpDefaultValue = cursor.getDouble(readDefaultValueIndex)
                    }
                    // The object is built with positional arguments, so they must stay in the
                    // constructor's parameter order. Swapping same-typed neighbours such as
                    // startByte and endByte would still compile and silently exchange them.
                    _tmpReadInfo = PropertyAccessInfoEntity(
                        _tmpRegistryId,
                        _tmpCalculation,
                        _tmpValueSigned,
                        _tmpValueMultiplier,
                        _tmpValueOffset,
                        _tmpStartByte,
                        _tmpEndByte,
                        _tmpStep,
                        _tmpDefaultValue
                    )
                }
                // The write side is decoded exactly like the read side, but on its own. A row with
                // every writeInfo_ column NULL gets writeInfo null even when readInfo is present.
                val _tmpWriteInfo: PropertyAccessInfoEntity?
                if (cursor.isNull(writeRegistryIdIndex) && cursor.isNull(writeCalculationIndex) && cursor.isNull(
                        writeValueSignedIndex
                    ) && cursor.isNull(writeValueMultiplierIndex) && cursor.isNull(
                        writeValueOffsetIndex
                    ) && cursor.isNull(writeStartByteIndex) && cursor.isNull(writeEndByteIndex) && cursor.isNull(
                        writeStepIndex
                    ) && cursor.isNull(writeDefaultValueIndex)
                ) {
                    _tmpWriteInfo = null
                } else {
                    val _tmpRegistryId_1: String
                    // As on the read side, writeInfo_registryId must be set whenever any other
                    // writeInfo_ column is.
                    _tmpRegistryId_1 = cursor.getString(writeRegistryIdIndex)
                    val _tmpCalculation_1: String?
                    if (cursor.isNull(writeCalculationIndex)) {
                        _tmpCalculation_1 = null
                    } else {
                        _tmpCalculation_1 = cursor.getString(writeCalculationIndex)
                    }
                    val _tmpValueSigned_1: Boolean?
                    val _tmpWriteValueSignedFlag: Int?
                    if (cursor.isNull(writeValueSignedIndex)) {
                        _tmpWriteValueSignedFlag = null
                    } else {
                        _tmpWriteValueSignedFlag = cursor.getInt(writeValueSignedIndex)
                    }
                    _tmpValueSigned_1 = _tmpWriteValueSignedFlag?.let { it != 0 }
                    val _tmpValueMultiplier_1: Double?
                    if (cursor.isNull(writeValueMultiplierIndex)) {
                        _tmpValueMultiplier_1 = null
                    } else {
                        _tmpValueMultiplier_1 = cursor.getDouble(writeValueMultiplierIndex)
                    }
                    val _tmpValueOffset_1: Int?
                    if (cursor.isNull(writeValueOffsetIndex)) {
                        _tmpValueOffset_1 = null
                    } else {
                        _tmpValueOffset_1 = cursor.getInt(writeValueOffsetIndex)
                    }
                    val _tmpStartByte_1: Int?
                    if (cursor.isNull(writeStartByteIndex)) {
                        _tmpStartByte_1 = null
                    } else {
                        _tmpStartByte_1 = cursor.getInt(writeStartByteIndex)
                    }
                    val _tmpEndByte_1: Int?
                    if (cursor.isNull(writeEndByteIndex)) {
                        _tmpEndByte_1 = null
                    } else {
                        _tmpEndByte_1 = cursor.getInt(writeEndByteIndex)
                    }
                    val _tmpStep_1: Double?
                    if (cursor.isNull(writeStepIndex)) {
                        _tmpStep_1 = null
                    } else {
                        _tmpStep_1 = cursor.getDouble(writeStepIndex)
                    }
                    val _tmpDefaultValue_1: Double?
                    if (cursor.isNull(writeDefaultValueIndex)) {
                        _tmpDefaultValue_1 = null
                    } else {
                        _tmpDefaultValue_1 = cursor.getDouble(writeDefaultValueIndex)
                    }
                    _tmpWriteInfo = PropertyAccessInfoEntity(
                        _tmpRegistryId_1,
                        _tmpCalculation_1,
                        _tmpValueSigned_1,
                        _tmpValueMultiplier_1,
                        _tmpValueOffset_1,
                        _tmpStartByte_1,
                        _tmpEndByte_1,
                        _tmpStep_1,
                        _tmpDefaultValue_1
                    )
                }
                // Named arguments tie each decoded value to its property, so reordering
                // PropertyInfoEntity's parameters does not disturb this mapping.
                val _item = PropertyInfoEntity(
                    configId = _tmpConfigId,
                    identifier = _tmpIdentifier,
                    unitIdentifier = _tmpUnitIdentifier,
                    variant = _tmpVariant,
                    isRawBytes = _tmpIsRawBytes,
                    minValue = _tmpMinValue,
                    maxValue = _tmpMaxValue,
                    states = _tmpStates,
                    readInfo = _tmpReadInfo,
                    writeInfo = _tmpWriteInfo
                )
                _result.add(_item)
            }
            // Returning from inside try still runs the finally block first, so the list reaches
            // the caller only after cleanup.
            return _result
        } finally {
            // Closing runs on every exit path, including a missing column or a JSON decoding
            // error.
            cursor.close()
            // release hands the statement back to Room's shared pool, so this query object must
            // not be run again after call returns.
            query.release()
        }
    }
}
