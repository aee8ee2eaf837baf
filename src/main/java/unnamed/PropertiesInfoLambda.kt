package unnamed

import com.valberex.bluetooth.connection.CmConnectionState
import com.valberex.bluetooth.property.CmPropertiesInfoResult

/**
 * Формирует SDK-модель со списком свойств устройства.
 */
internal class PropertiesInfoLambda {
    /**
     * Формирует результат запроса свойств на основе текущего состояния соединения.
     */
    internal suspend operator fun invoke(
        connectionState: CmConnectionState,
        properties: List<PropertyDefinition>,
    ): CmPropertiesInfoResult {
        return when (connectionState) {
            !is CmConnectionState.Connected -> CmPropertiesInfoResult.NotAvailable
            else -> properties
                .map(PropertyInfoMapper::toPropertyInfo)
                .let(CmPropertiesInfoResult::Available)
        }
    }
}
