/*
 * Writes a property value only when the module is connected. It reads the current connection
 * state, fails early during a firmware update or when the module is not connected, and otherwise
 * dispatches by value kind. Range, Raw and States values each go to their own writer. Every
 * result, failures included, is logged before it is returned.
 */
package unnamed

import com.valberex.bluetooth.connection.CmConnectionState
import com.valberex.bluetooth.property.CmPropertyValue
import com.valberex.bluetooth.property.CmWriteError
import com.valberex.bluetooth.property.CmWriteResult
import kotlinx.coroutines.flow.first

internal class WritePropertyUseCase(
    private val setPropertyRangeUseCase: SetPropertyValueUseCase,
    private val setPropertyStatesUseCase: WritePropertyController,
    private val setPropertyRawUseCase: PropertyWriter,
    private val observeCmConnectionStateUseCase: ModuleStateObserver
) {
    suspend fun writeProperty(
        identifier: String,
        cmPropertyValue: CmPropertyValue
    ): CmWriteResult {
        // first() suspends until the state flow emits once, and only that single snapshot is
        // checked.
        val connectionState = observeCmConnectionStateUseCase.observeModuleState().first()
        val result = when {
            // This check runs before the Connected test because FirmwareUpdateOngoing is a
            // Connecting state; checked later, it would get the generic not-connected error
            // instead.
            connectionState is CmConnectionState.Connecting.FirmwareUpdateOngoing ->
                CmWriteResult.Failure(CmWriteError.CmFirmwareUpdateOngoingError())

            connectionState !is CmConnectionState.Connected ->
                CmWriteResult.Failure(CmWriteError.CmModuleNotConnected())

            else -> when (cmPropertyValue) {
                is CmPropertyValue.Range -> setPropertyRangeUseCase.setPropertyValue(identifier, cmPropertyValue)
                is CmPropertyValue.Raw -> setPropertyRawUseCase.writePropertyValue(identifier, cmPropertyValue)
                is CmPropertyValue.States -> setPropertyStatesUseCase.writeProperty(identifier, cmPropertyValue)
            }
        }
        // Logging happens for all three outcomes: the update failure, the not-connected failure,
        // and the writer's result.
        WriteResultLogger.logWriteResult(result, cmPropertyValue, identifier)
        return result
    }
}
