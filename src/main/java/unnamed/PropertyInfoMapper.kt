package unnamed

import com.valberex.bluetooth.property.CmAccessType
import com.valberex.bluetooth.property.CmPropertyInfo
import com.valberex.bluetooth.property.CmPropertyValue

public object PropertyInfoMapper {
    public fun toPropertyInfo(propertyDefinition: PropertyDefinition): CmPropertyInfo {
        return when (propertyDefinition) {
            is ConnectionParams -> CmPropertyInfo.Range(
                identifier = propertyDefinition.identifier,
                accessType = when (propertyDefinition) {
                    is ReadWritePropertyInfo -> {
                        val writeProperty = propertyDefinition.writeInfo
                        val readProperty = propertyDefinition.readInfo

                        val writeRange = writeProperty.valueRange
                        val writeStep = writeProperty.step
                        val steps = ((writeRange.endInclusive - writeRange.start) / writeStep).toInt() - 1

                        CmAccessType.Range.ReadWrite(
                            readRange = readProperty.valueRange,
                            writeRange = writeRange,
                            step = writeStep,
                            stepsTotal = steps,
                            defaultValue = CmPropertyValue.Range(writeProperty.defaultValue)
                        )
                    }
                    is RangeReadOnlyProperty -> {
                        val readProperty = propertyDefinition.readInfo
                        CmAccessType.Range.ReadOnly(
                            readRange = readProperty.valueRange
                        )
                    }
                    is WriteOnlyProperty -> {
                        val writeProperty = propertyDefinition.writeInfo
                        val writeRange = writeProperty.valueRange
                        val writeStep = writeProperty.step
                        val steps = ((writeRange.endInclusive - writeRange.start) / writeStep).toInt() - 1
                        CmAccessType.Range.WriteOnly(
                            writeRange = writeRange,
                            step = writeStep,
                            stepsTotal = steps,
                            defaultValue = CmPropertyValue.Range(writeProperty.defaultValue)
                        )
                    }
                },
                variant = propertyDefinition.variant,
                unitIdentifier = propertyDefinition.unitIdentifier
            )
            is PayloadHolder -> CmPropertyInfo.Raw(
                identifier = propertyDefinition.identifier,
                accessType = when (propertyDefinition) {
                    is ReadWrite -> {
                        val writeCharacteristic = propertyDefinition.writeInfo
                        CmAccessType.Raw.ReadWrite(
                            numberOfBytes = writeCharacteristic.bytePositions.count()
                        )
                    }
                    is ReadOnly -> CmAccessType.Raw.ReadOnly
                    is WriteOnlyOperation -> {
                        val writeCharacteristic = propertyDefinition.writeInfo
                        CmAccessType.Raw.WriteOnly(
                            numberOfBytes = writeCharacteristic.bytePositions.count()
                        )
                    }
                },
                variant = propertyDefinition.variant,
            )
            is EnumProperty -> CmPropertyInfo.States(
                identifier = propertyDefinition.identifier,
                accessType = when (propertyDefinition) {
                    is ReadWriteCharacteristic -> {
                        val writeCharacteristic = propertyDefinition.writeInfo
                        CmAccessType.States.ReadWrite(
                            defaultValue = CmPropertyValue.States(writeCharacteristic.defaultValue.identifier)
                        )
                    }
                    is ReadOnlyCharacteristic -> CmAccessType.States.ReadOnly
                    is WriteOnlyProperty2 -> {
                        val writeCharacteristic = propertyDefinition.writeInfo
                        CmAccessType.States.WriteOnly(
                            defaultValue = CmPropertyValue.States(writeCharacteristic.defaultValue.identifier)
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
