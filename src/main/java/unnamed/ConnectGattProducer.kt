package unnamed

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class ConnectGattProducer(
    private val adapter: BluetoothAdapter,
    private val address: String,
    private val connection: DataReader
) {
    @Suppress("MissingPermission")
    suspend fun ProducerScope<Any>.produce() {
        val device = adapter.getRemoteDevice(address)
        val forwarder = DataReadForwarder(connection)
        val gattCallback = BleGattCallback(
            forwarder,
            { bytes -> offerBytes(connection, bytes) },
            { offerStatus(connection, it) },
            { offerDescriptorWriteStatus(connection, it) },
            { gatt, status -> onConnectionStateChange(connection, this, gatt, status) },
            { onServicesDiscovered(this, it) }
        )
        val gatt = device.connectGatt(
            connection.context, false, gattCallback, BluetoothDevice.TRANSPORT_LE
        )
        connection.gattRepository.setGattState(gatt)
        awaitClose { closeGatt(connection) }
    }

    companion object {
        private fun offerBytes(reader: DataReader, bytes: List<Byte>) {
            RegistryBytes.registryFromBytes(bytes)?.let {
                reader.registryChangeRepository.channel(it.id).trySend(it.value)
            }
        }

        private fun offerStatus(reader: DataReader, status: Int) {
            reader.writeRepository.channel.trySend(status)
        }

        private fun offerDescriptorWriteStatus(reader: DataReader, status: Int) {
            reader.descriptorWriteRepository.channel.trySend(status)
        }

        private fun offerConnectedState(scope: ProducerScope<Any>) {
            scope.trySend(StatusConnected)
        }

        private fun onServicesDiscovered(scope: ProducerScope<Any>, gatt: BluetoothGatt) {
            scope.trySend(StatusServicesDiscovered)
        }

        private fun onConnectionStateChange(
            reader: DataReader,
            scope: ProducerScope<Any>,
            gatt: BluetoothGatt,
            status: Int
        ) {
            DataReader.handleConnectionStateChange(reader, gatt, status) {
                offerConnectedState(
                    scope
                )
            }
        }

        private fun closeGatt(reader: DataReader) {
            reader.gattRepository.closeConnection()
        }
    }


}
