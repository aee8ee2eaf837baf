/*
 * Checks a raw write request against the property definitions and passes it to the write
 * coordinator. The checks run in a fixed order: the property exists, is a RawProperty, has write
 * info, and receives exactly as many bytes as it has byte positions. The first check that fails
 * returns its own Failure. The coordinator's outcome is converted by toWriteResult.
 */
package unnamed

import com.valberex.bluetooth.property.CmPropertyValue
import com.valberex.bluetooth.property.CmWriteError
import com.valberex.bluetooth.property.CmWriteResult

internal class PropertyWriter(
    private val propertyInfoRepository: PropertyInfoRepository,
    private val writePropertyValueUseCase: PropertyWriteCoordinator,
) {

    suspend fun writePropertyValue(
        identifier: String,
        value: CmPropertyValue.Raw,
    ): CmWriteResult {
        val byteValue = value.value
        CmLogger.info("Setting property $identifier value to ${ByteFormatter.format(byteValue)}")

        val property = propertyInfoRepository.findProperty(identifier)
            ?: return CmWriteResult.Failure(CmWriteError.CmPropertyNotFoundError())
        val payload = property as? RawProperty
            ?: return CmWriteResult.Failure(CmWriteError.CmPropertyWrongTypeError())
        val rawDefinition = payload.writeInfo
            ?: return CmWriteResult.Failure(CmWriteError.CmPropertyNotWritableError())

        // For example, three byte positions need a three-byte value; a two-byte value fails with
        // CmValueBytesInvalidSizeError(3).
        val requiredBytes = rawDefinition.bytePositions.count()
        if (byteValue.size != requiredBytes) {
            return CmWriteResult.Failure(CmWriteError.CmValueBytesInvalidSizeError(requiredBytes))
        }

        val writableProperty = WritableProperty(
            identifier = identifier,
            writeInfo = rawDefinition,
            value = byteValue,
        )

        return writePropertyValueUseCase.writeProperty(writableProperty).toWriteResult()
    }
}
