/*
 * Validates and writes a new numeric value for a range property. The checks run in order: the
 * property must exist, be a RangeProperty, have writeInfo, and hold the value inside valueRange
 * and on the allowed step. The first check that fails returns its own CmWriteError. Only after all
 * checks pass is the value encoded with the property's calculation and handed to
 * PropertyWriteCoordinator.
 */
package unnamed

import com.valberex.bluetooth.property.CmPropertyValue
import com.valberex.bluetooth.property.CmWriteError
import com.valberex.bluetooth.property.CmWriteResult

internal class SetPropertyValueUseCase(
    private val convertValueToBytesUseCase: ConvertValueToBytesUseCase,
    private val propertyInfoRepository: PropertyStore,
    private val writePropertyValueUseCase: PropertyWriteCoordinator
) {
    suspend fun setPropertyValue(propertyId: String, value: CmPropertyValue.Range): CmWriteResult {
        value.value.let {
            CmLogger.info("Setting property $propertyId value to $it")
        }

        val property = propertyInfoRepository.findProperty(propertyId)
            ?: return CmWriteResult.Failure(CmWriteError.CmPropertyNotFoundError())
        val rangeProperty = property as? RangeProperty
            ?: return CmWriteResult.Failure(CmWriteError.CmPropertyWrongTypeError())
        val details = rangeProperty.writeInfo
            ?: return CmWriteResult.Failure(CmWriteError.CmPropertyNotWritableError())
        // The range is checked before the step, so a value that is both out of range and off the
        // step reports CmRangeOutOfBoundsError.
        if (!details.valueRange.contains(value.value)) {
            return CmWriteResult.Failure(CmWriteError.CmRangeOutOfBoundsError())
        } else if (!WriteResultUtils.isValueOnStep(details, value.value)) {
            return CmWriteResult.Failure(CmWriteError.CmInvalidWriteStepError())
        } else {
            val rawBytes =
                convertValueToBytesUseCase.encode(details.calculation, value.value)
            return writePropertyValueUseCase.writeProperty(WritableProperty(propertyId, details, rawBytes)).toWriteResult()
        }
    }
}
