/*
 * Opens a low-energy GATT connection to a device address and turns its callbacks into traffic on
 * channels. The extension function wraps a ConnectGattProducer and runs its produce inside the
 * caller's producer scope. Incoming bytes, write statuses and descriptor-write statuses go to
 * repository channels held by the connection context. Disconnect and service-discovery events are
 * sent to the producer scope itself. The gatt handle is stored in the context's repository and
 * closed when the scope closes.
 */
package unnamed

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * Connects GATT to [hwAddress] and sends the connection's actions to this scope until it closes.
 */
internal suspend fun ProducerScope<ConnectionAction>.connectGattProducer(
    bluetoothAdapter: BluetoothAdapter,
    hwAddress: String,
    connection: GattConnectionContext,
) = with(ConnectGattProducer(bluetoothAdapter, hwAddress, connection)) { this@connectGattProducer.produce() }

class ConnectGattProducer(
    private val adapter: BluetoothAdapter,
    private val address: String,
    private val connection: GattConnectionContext
) {
    @Suppress("MissingPermission")
    suspend fun ProducerScope<ConnectionAction>.produce() {
        // getRemoteDevice throws IllegalArgumentException when the address is not a valid
        // Bluetooth hardware address.
        val device = adapter.getRemoteDevice(address)
        val forwarder = DataReadForwarder(connection)
        // Each lambda sends with trySend, which never suspends and returns a failed result instead
        // of waiting when a channel cannot take the value.
        val gattCallback = BleGattCallback(
            forwarder,
            { bytes -> offerBytes(connection, bytes) },
            { offerStatus(connection, it) },
            { offerDescriptorWriteStatus(connection, it) },
            { gatt, status -> onConnectionStateChange(connection, this, gatt, status) },
            { onServicesDiscovered(this, it) }
        )
        // With autoConnect false, a direct connection is attempted at once, and TRANSPORT_LE
        // selects Bluetooth Low Energy.
        val gatt = device.connectGatt(
            connection.context, false, gattCallback, BluetoothDevice.TRANSPORT_LE
        )
        // The gatt is stored before any awaiting so other code, and closeGatt, can reach it
        // through the repository.
        connection.gattRepository.setGattState(gatt)
        // Suspends until the producer scope is closed or cancelled, then closes the gatt; without
        // it produce would return and the channel would close at once.
        awaitClose { closeGatt(connection) }
    }

    companion object {
        private fun offerBytes(connection: GattConnectionContext, bytes: List<Byte>) {
            // Bytes that do not parse to a registry give null and are dropped; otherwise the body
            // goes to the channel for that registry's id.
            RegistryBytes.registryFromBytes(bytes)?.let {
                connection.registryChangeRepository.channel(it.id).trySend(it.body)
            }
        }

        private fun offerStatus(connection: GattConnectionContext, status: Int) {
            connection.writeRepository.channel.trySend(status)
        }

        private fun offerDescriptorWriteStatus(connection: GattConnectionContext, status: Int) {
            connection.descriptorWriteRepository.channel.trySend(status)
        }

        private fun offerDisconnectedState(scope: ProducerScope<ConnectionAction>) {
            scope.trySend(StatusDisconnected)
        }

        private fun onServicesDiscovered(scope: ProducerScope<ConnectionAction>, gatt: BluetoothGatt) {
            scope.trySend(StatusServicesDiscovered)
        }

        private fun onConnectionStateChange(
            connection: GattConnectionContext,
            scope: ProducerScope<ConnectionAction>,
            gatt: BluetoothGatt,
            status: Int
        ) {
            // The connection context handles the state change itself; the lambda is its only way
            // to send StatusDisconnected into this scope.
            GattConnectionContext.handleConnectionStateChange(connection, gatt, status) {
                offerDisconnectedState(
                    scope
                )
            }
        }

        private fun closeGatt(connection: GattConnectionContext) {
            connection.gattRepository.closeConnection()
        }
    }


}
