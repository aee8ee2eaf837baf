/*
 * Chooses the result for one property: unavailable while disconnected, otherwise a read value, a
 * write-only entry, or a reason it is missing.
 */
package unnamed

import com.valberex.bluetooth.connection.CmConnectionState
import com.valberex.bluetooth.property.CmPropertyResult

class PropertyResultMapper {
    operator fun invoke(
        connectionState: CmConnectionState,
        propertyDefinition: PropertyDefinition?,
        propertyInfo: PropertyInfo?,
    ): CmPropertyResult {
        if (connectionState !is CmConnectionState.Connected) {
            return CmPropertyResult.NotAvailable.ModuleNotConnected
        }

        // Order matters: an info wins even without a definition; without an info, a definition
        // lacking read info is write-only, and one with read info is an Error.
        return when {
            propertyInfo != null -> CmPropertyResult.Available(
                toCmProperty(propertyInfo)
            )
            propertyDefinition == null -> CmPropertyResult.NotAvailable.Missing
            propertyDefinition.readInfo == null -> CmPropertyResult.WriteOnly(
                PropertyInfoMapper.toPropertyInfo(propertyDefinition)
            )
            else -> CmPropertyResult.NotAvailable.Error
        }
    }
}
