/*
 * Starts a connection to a module by serial. It first stores connection data without a hardware
 * address, then resolves the address from the serial and patches it into the stored data. After
 * that it collects connection states from a callbackFlow driven by the GATT producer. Each state
 * goes to ConnectionActionCollector, which launches channel fetches in the caller's scope. invoke
 * suspends until that state flow completes.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.update

internal class ConnectCoroutine(
    private val connector: ModuleConnector,
    private val serial: String,
    private val privateKey: String,
    private val channel: Channel<Any?>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The serial and private key are stored before the address lookup, with hwAddress left
        // null at this point.
        connector.connectionDataRepository.setConnectionData(
            ConnectionData(
                serial = serial,
                privateKey = privateKey,
                hwAddress = null
            )
        )

        val hwAddress = connector.getHwAddressFromSerialUseCase.getHwAddress(serial)

        // Because of ?.copy, a null stored value stays null, so data cleared meanwhile is not
        // recreated here.
        connector.connectionDataRepository.connectionDataFlow.update {
            it?.copy(hwAddress = hwAddress)
        }

        val connection = connector.connectToDeviceUseCase
        val connectionState = connection.bluetoothAdapter
            ?.let {
                callbackFlow<ConnectionAction> { connectGattProducer(bluetoothAdapter = it, hwAddress, connection) }
            }
            ?: run {
                val message = "Failed to create connection: BluetoothAdapter is null"
                Log.e("CM_SDK", message)
                AppLogger.log(Log.ERROR, message)

                flowOf(GattConnectFailed)
            }

        // collect suspends for as long as the state flow keeps running.
        connectionState.collect(ConnectionActionCollector(scope, connector, serial, channel))
    }
}
