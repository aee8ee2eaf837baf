package unnamed

import com.valberex.bluetooth.CmCharacteristicReadError
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** One characteristic read at a time. */
private val characteristicReadLock = Mutex()

internal class CharacteristicReader(
    private val getServiceCharacteristicUseCase: CharacteristicFinder,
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
        val characteristic = getServiceCharacteristicUseCase.findCharacteristic(uuid)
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
            is ReadSuccess -> Success(result.value)
            else -> reportReadError("Read failed with error code: ${(result as? ErrorCodeFailure)?.errorCode}")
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
