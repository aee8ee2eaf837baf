package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * Holds the serial, private key and hardware address of the module being connected.
 */
class ConnectionDataRepository {
    val connectionDataFlow = MutableStateFlow<ConnectionData?>(null)

    val connectionData: StateFlow<ConnectionData?>
        get() = connectionDataFlow

    val serial: String?
        get() = connectionDataFlow.value?.serial

    fun setConnectionData(connectionData: ConnectionData?) {
        connectionDataFlow.value = connectionData
    }

    fun setHwAddress(hwAddress: String) {
        connectionDataFlow.update { it?.copy(hwAddress = hwAddress) }
    }

    fun clearAllData() {
        connectionDataFlow.value = null
    }

    // The module id the cloud knows the cached module by.
    fun cachedModuleId(): String? = serial
}
