/*
 * Merges the module state, Bluetooth connection, adapter status, initialization state and whether
 * a firmware update is ongoing into one connection state through ConnectionStateCombiner. combine
 * emits only after every source has emitted once, then again whenever any of them changes.
 * distinctUntilChanged then drops results equal to the previous one.
 */
package unnamed

import com.valberex.bluetooth.connection.CmConnectionState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class ModuleStateObserver(private val bluetoothConnectionRepository: BluetoothConnectionRepository, private val initializationRepository: InitializationRepository, private val observeCmModuleUseCase: ObserveCmModuleUseCase, private val firmwareUpdateRepository: FirmwareUpdateStore, private val bluetoothStatusRepository: BooleanSignal) {
    fun observeModuleState(): Flow<CmConnectionState> {
        val coreState = observeCmModuleUseCase()
        val adaptersState = bluetoothStatusRepository.events
        val initializationComplete = initializationRepository.stateFlow
        val firmwareUpdateState = firmwareUpdateRepository.stateFlow.map { it is OngoingUpdate }
        return combine(coreState, bluetoothConnectionRepository.stateFlow, adaptersState, initializationComplete, firmwareUpdateState) { module, bluetoothConnection, adaptersEnabled, initializationCompleted, firmwareUpdate ->
            val adaptersDisabled = !adaptersEnabled && bluetoothConnection != BluetoothConnection.Connected
            ConnectionStateCombiner.combine(
                module,
                deviceFound = bluetoothConnection == BluetoothConnection.Connected,
                bluetoothEnabled = !adaptersDisabled,
                handshakeDone = initializationCompleted,
                isFirmwareUpdating = firmwareUpdate
            )
        }.distinctUntilChanged()
    }
}
