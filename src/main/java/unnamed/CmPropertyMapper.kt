/*
 * Converts the SDK's internal property descriptions into the public CmProperty model by picking
 * the branch for the property's kind: range, states or raw. Each branch builds an info part and a
 * current value. The info part's access type is read-write only when write info is present. The
 * value is decoded from the stored raw value with the read calculation wherever the kind needs it.
 */
package unnamed

import com.valberex.bluetooth.property.CmAccessType
import com.valberex.bluetooth.property.CmProperty
import com.valberex.bluetooth.property.CmPropertyInfo
import com.valberex.bluetooth.property.CmPropertyValue
import com.valberex.bluetooth.property.UNKNOWN_STATE_IDENTIFIER

/**
 * The when has no else branch, so adding a new PropertyInfo subtype stops this function compiling
 * until a branch for it is added here.
 */
fun toCmProperty(propertyInfo: PropertyInfo): CmProperty {
    return when (propertyInfo) {
        is RangePropertyInfo -> {
            // The decoded value is clamped into the read range. For example, with a range of
            // 0..100, a decoded 120 is reported as 100 rather than as out of range.
            CmProperty.Range(
                info = CmPropertyInfo.Range(
                    identifier = propertyInfo.identifier,
                    accessType = if (propertyInfo.writeInfo != null) {
                        // numberOfSteps is the write span divided by the step, truncated to Int,
                        // minus one. For a write range of 0..10 with step 2, (10 - 0) / 2 = 5.0,
                        // toInt gives 5, and the result is 4.
                        CmAccessType.Range.ReadWrite(
                            readRange = propertyInfo.readInfo.valueRange,
                            writeRange = propertyInfo.writeInfo.valueRange,
                            step = propertyInfo.writeInfo.step,
                            stepsTotal = ((propertyInfo.writeInfo.valueRange.endInclusive - propertyInfo.writeInfo.valueRange.start) / propertyInfo.writeInfo.step).toInt() - 1,
                            defaultValue = CmPropertyValue.Range(propertyInfo.writeInfo.defaultValue)
                        )
                    } else {
                        CmAccessType.Range.ReadOnly(readRange = propertyInfo.readInfo.valueRange)
                    },
                    variant = propertyInfo.variant,
                    unitIdentifier = propertyInfo.unitIdentifier
                ),
                value = CmPropertyValue.Range(
                    value = propertyInfo.readInfo.calculation
                        .decodeValue(value = propertyInfo.value)
                        .toDouble()
                        .coerceIn(propertyInfo.readInfo.valueRange)
                )
            )
        }

        is StatesPropertyInfo -> {
            // The decoded number becomes a Long and is matched against each state's value, and the
            // first matching state's identifier is reported. A number with no match gives
            // "unknown_state" instead of failing. Possible values are listed in
            // PropertyStateComparator order, not in the order the states are stored.
            CmProperty.States(
                info = CmPropertyInfo.States(
                    identifier = propertyInfo.identifier,
                    accessType = if (propertyInfo.writeInfo != null) {
                        CmAccessType.States.ReadWrite(
                            defaultValue = CmPropertyValue.States(
                                identifier = propertyInfo.writeInfo.defaultValue.identifier
                            )
                        )
                    } else {
                        CmAccessType.States.ReadOnly
                    },
                    variant = propertyInfo.variant,
                    states = propertyInfo.states
                        .sortedWith(comparator = PropertyStateComparator())
                        .map { state ->
                            CmPropertyValue.States(identifier = state.identifier)
                        }
                ),
                value = CmPropertyValue.States(
                    identifier = propertyInfo.readInfo.calculation
                        .decodeValue(
                            value = propertyInfo.value
                        )
                        .toLong()
                        .let { stateValue ->
                            propertyInfo
                                .states
                                .find { state -> state.value == stateValue }
                                ?.identifier
                        } ?: UNKNOWN_STATE_IDENTIFIER
                )
            )
        }

        is RawPropertyInfo -> {
            // Raw properties skip decoding and pass the stored value through unchanged. Their
            // write access records only how many byte positions may be written.
            CmProperty.Raw(
                info = CmPropertyInfo.Raw(
                    identifier = propertyInfo.identifier,
                    accessType = if (propertyInfo.writeInfo != null) {
                        CmAccessType.Raw.ReadWrite(propertyInfo.writeInfo.bytePositions.count())
                    } else {
                        CmAccessType.Raw.ReadOnly
                    },
                    variant = propertyInfo.variant
                ),
                value = CmPropertyValue.Raw(value = propertyInfo.value)
            )
        }
    }
}
