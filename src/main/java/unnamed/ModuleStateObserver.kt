package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class ModuleStateObserver(private val bluetoothConnectionRepository: BluetoothConnectionRepository, private val initializationRepository: FlagHolder, private val observeCmModuleUseCase: ConnectionDependencies, private val firmwareUpdateRepository: FirmwareUpdateStore, private val bluetoothStatusRepository: BooleanSignal) {
    fun observeModuleState(): Flow<unnamed.ModuleState> {
        val coreState = observeCmModuleUseCase()
        val adaptersState = bluetoothStatusRepository.events
        val initializationComplete = initializationRepository.flag
        val firmwareUpdateState = firmwareUpdateRepository.stateFlow.map { it.toFirmwareUpdateState() }
        return combine(coreState, bluetoothConnectionRepository.stateFlow, adaptersState, initializationComplete, firmwareUpdateState) { connectionState, bluetoothConnection, adaptersEnabled, initializationCompleted, firmwareUpdate ->
            val adaptersDisabled = !adaptersEnabled && bluetoothConnection != unnamed.BluetoothConnection.Connected
            val state = when {
                adaptersDisabled -> unnamed.ModuleConnectionState.AdaptersDisabled
                connectionState == unnamed.ModuleConnectionState.Connected && !initializationCompleted -> unnamed.ModuleConnectionState.Initializing
                else -> connectionState
            }
            ModuleState(state, firmwareUpdate)
        }.distinctUntilChanged()
    }
}
