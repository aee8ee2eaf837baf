/*
 * Converts internal property definitions into the public CmPropertyInfo model. The outer when
 * picks range, raw or states info by definition kind. Each inner when picks the access type from
 * the read and write variants and carries over only the fields that variant has: read ranges,
 * write ranges with step data and defaults, byte counts, or default states. Every when lists its
 * cases without an else, so a new definition subtype must be handled here before this compiles.
 */
package unnamed

import com.valberex.bluetooth.property.CmAccessType
import com.valberex.bluetooth.property.CmPropertyInfo
import com.valberex.bluetooth.property.CmPropertyValue

public object PropertyInfoMapper {
    public fun toPropertyInfo(propertyDefinition: PropertyDefinition): CmPropertyInfo {
        return when (propertyDefinition) {
            is RangeProperty -> CmPropertyInfo.Range(
                identifier = propertyDefinition.identifier,
                accessType = when (propertyDefinition) {
                    is RangeReadWriteProperty -> {
                        val writeInfo = propertyDefinition.writeInfo
                        val readInfo = propertyDefinition.readInfo

                        val writeRange = writeInfo.valueRange
                        val writeStep = writeInfo.step
                        // stepsTotal is the span divided by the step, truncated to an integer,
                        // minus one. A range 0 to 10 with step 2 gives 10 / 2 = 5, so 4. With step
                        // 3 the quotient 3.33 truncates to 3, giving 2.
                        val steps = ((writeRange.endInclusive - writeRange.start) / writeStep).toInt() - 1

                        CmAccessType.Range.ReadWrite(
                            readRange = readInfo.valueRange,
                            writeRange = writeRange,
                            step = writeStep,
                            stepsTotal = steps,
                            defaultValue = CmPropertyValue.Range(writeInfo.defaultValue)
                        )
                    }
                    is RangeReadOnlyProperty -> {
                        // Read-only range properties expose just the read range; no step count or
                        // default is computed.
                        val readInfo = propertyDefinition.readInfo
                        CmAccessType.Range.ReadOnly(
                            readRange = readInfo.valueRange
                        )
                    }
                    is WriteOnlyProperty -> {
                        val writeInfo = propertyDefinition.writeInfo
                        val writeRange = writeInfo.valueRange
                        val writeStep = writeInfo.step
                        // Same step count as the read-write case, computed from the write range
                        // alone.
                        val steps = ((writeRange.endInclusive - writeRange.start) / writeStep).toInt() - 1
                        CmAccessType.Range.WriteOnly(
                            writeRange = writeRange,
                            step = writeStep,
                            stepsTotal = steps,
                            defaultValue = CmPropertyValue.Range(writeInfo.defaultValue)
                        )
                    }
                },
                variant = propertyDefinition.variant,
                unitIdentifier = propertyDefinition.unitIdentifier
            )
            is RawProperty -> CmPropertyInfo.Raw(
                identifier = propertyDefinition.identifier,
                accessType = when (propertyDefinition) {
                    is ReadWrite -> {
                        val writeInfo = propertyDefinition.writeInfo
                        CmAccessType.Raw.ReadWrite(
                            numberOfBytes = writeInfo.bytePositions.count()
                        )
                    }
                    is ReadOnly -> CmAccessType.Raw.ReadOnly
                    is WriteOnlyOperation -> {
                        val writeInfo = propertyDefinition.writeInfo
                        CmAccessType.Raw.WriteOnly(
                            numberOfBytes = writeInfo.bytePositions.count()
                        )
                    }
                },
                variant = propertyDefinition.variant,
            )
            is EnumProperty -> CmPropertyInfo.States(
                identifier = propertyDefinition.identifier,
                accessType = when (propertyDefinition) {
                    is StatesReadWriteProperty -> {
                        val writeInfo = propertyDefinition.writeInfo
                        CmAccessType.States.ReadWrite(
                            defaultValue = CmPropertyValue.States(writeInfo.defaultValue.identifier)
                        )
                    }
                    is StatesReadOnlyProperty -> CmAccessType.States.ReadOnly
                    is WriteOnlyStatesProperty -> {
                        val writeInfo = propertyDefinition.writeInfo
                        CmAccessType.States.WriteOnly(
                            defaultValue = CmPropertyValue.States(writeInfo.defaultValue.identifier)
                        )
                    }
                },
                states = propertyDefinition.states
                    .sortedWith(PropertyStateComparator())
                    .map {
                        CmPropertyValue.States(it.identifier)
                    },
                variant = propertyDefinition.variant,
            )
        }
    }
}
