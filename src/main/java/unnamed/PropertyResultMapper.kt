package unnamed

import com.valberex.bluetooth.connection.CmConnectionState
import com.valberex.bluetooth.property.CmPropertyResult

class PropertyResultMapper {
    operator fun invoke(
        connectionState: CmConnectionState,
        propertyState: PropertyDefinition?,
        propertyInfo: PropertyInfo?,
    ): CmPropertyResult {
        if (connectionState !is CmConnectionState.Connected) {
            return CmPropertyResult.NotAvailable.ModuleNotConnected
        }

        return when {
            propertyInfo != null -> CmPropertyResult.Available(
                toCmProperty(propertyInfo)
            )
            propertyState == null -> CmPropertyResult.NotAvailable.Missing
            propertyState.readInfo == null -> CmPropertyResult.WriteOnly(
                PropertyInfoMapper.toPropertyInfo(propertyState)
            )
            else -> CmPropertyResult.NotAvailable.Error
        }
    }
}
