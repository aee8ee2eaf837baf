/*
 * Checks, in order, that the property exists, is an EnumProperty, is writable and has the
 * requested state, and returns a distinct Failure at the first check that fails. Otherwise it
 * encodes the state's numeric value with the write definition's calculation and passes the bytes,
 * wrapped in a WritableProperty, to the write coordinator. The coordinator's result is then
 * converted into a CmWriteResult.
 */
package unnamed

import com.valberex.bluetooth.property.CmPropertyValue
import com.valberex.bluetooth.property.CmWriteError
import com.valberex.bluetooth.property.CmWriteResult

/**
 * Writes the value of one of a states property's named states.
 */
internal class WritePropertyController(
    private val convertValueToBytesUseCase: ConvertValueToBytesUseCase,
    private val propertyInfoRepository: PropertyInfoRepository,
    private val writePropertyValueUseCase: PropertyWriteCoordinator
) {
    suspend fun writeProperty(
        propertyId: String,
        stateToWrite: CmPropertyValue.States
    ): CmWriteResult {
        CmLogger.info("Setting property $propertyId value to ${stateToWrite.identifier}")
        val propertyInfo = propertyInfoRepository.findProperty(propertyId)?.let {
            // A found property of another type returns a wrong-type Failure here. A missing
            // property falls through to the elvis below and returns not-found.
            if (it is EnumProperty) it else return CmWriteResult.Failure(
                CmWriteError.CmPropertyWrongTypeError()
            )
        } ?: return CmWriteResult.Failure(
            CmWriteError.CmPropertyNotFoundError()
        )
        val statesDefinition =
            propertyInfo.writeInfo ?: return CmWriteResult.Failure(
                CmWriteError.CmPropertyNotWritableError()
            )
        // States are matched by identifier, and only the first matching state is used. If none
        // matches, an unknown-state Failure is returned.
        val stateValue = propertyInfo.states.find {
            it.identifier == stateToWrite.identifier
        }?.value ?: return CmWriteResult.Failure(CmWriteError.CmUnknownStateError())
        // The state value is widened to Double because the encoder takes a Double.
        val bytesToWrite = convertValueToBytesUseCase.encode(
            statesDefinition.calculation,
            stateValue.toDouble()
        )
        val writableProperty = WritableProperty(
            propertyId,
            statesDefinition,
            bytesToWrite
        )
        return writePropertyValueUseCase.writeProperty(writableProperty).toWriteResult()
    }
}
