package unnamed

import com.valberex.bluetooth.CmCharacteristicReadError
import kotlinx.coroutines.sync.withLock

internal class CharacteristicReader(
    private val getServiceCharacteristicUseCase: Transport,
    private val gattRepository: GattHolder,
    private val readRepository: ChannelReceiver,
    private val clearConnectionUseCase: ConnectionResetUseCase
) {
    /**
     * Reads the given characteristic while holding the shared read lock,
     * so only one read runs at a time.
     */
    suspend fun readCharacteristic(uuid: RegistryData): ResultState = characteristicReadLock.withLock {
        CmLogger.silent("Reading service characteristic \"$uuid\"...")
        val characteristic = getServiceCharacteristicUseCase.getCharacteristic(uuid)
            ?: return@withLock reportReadError("Read failed: failed to get service characteristic $uuid")
        val gatt =
            gattRepository.getGatt() ?: return@withLock reportReadError("Read failed: BluetoothGatt is null")
        if (!GattCharacteristicReader.readCharacteristic(
                gatt,
                characteristic
            )
        ) {
            return@withLock FailureState
        }
        return@withLock when (val result = readRepository.receive()) {
            is ErrorCodeFailure -> reportReadError("Read failed with error code: ${result.errorCode}")
            is ReadSuccess -> SuccessResult2(result.value)
        }
    }

    /**
     * Logs and reports the error, clears the connection and returns the failure state.
     */
    private suspend fun reportReadError(message: String): FailureState {
        CmLogger.error(message)
        val exception = CmCharacteristicReadError()
        AppLogger.logException(exception)
        clearConnectionUseCase.disconnect()
        return FailureState
    }
}
