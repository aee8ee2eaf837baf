/*
 * Performs one serialized GATT characteristic write: under a shared mutex it looks up the
 * characteristic, gets the current GATT handle, starts the write and suspends for the status
 * reported back through the write repository. Success yields WriteAppliedOutcome, while every
 * failure path logs, records a CmCharacteristicWriteError, disconnects through the
 * connection-reset use case and yields WriteDeferredOutcome.
 */
package unnamed

import android.bluetooth.BluetoothGatt
import com.valberex.bluetooth.CmCharacteristicWriteError
import kotlinx.coroutines.sync.withLock

internal class CharacteristicWriteUseCase(
    private val getServiceCharacteristicUseCase: CharacteristicFinder,
    private val gattRepository: GattHolder,
    private val writeRepository: WriteRepository,
    private val clearConnectionUseCase: ConnectionResetUseCase
) {
    suspend fun writeCharacteristic(
        serviceCharacteristicInfo: RegistryData,
        value: List<Byte>
    ): WriteOutcome = WriteLocks.mutex.withLock {
        CmLogger.info("Writing service characteristic \"$serviceCharacteristicInfo\", value: ${ByteFormatter.format(value)}")

        val characteristic = getServiceCharacteristicUseCase.findCharacteristic(serviceCharacteristicInfo)
        if (characteristic == null) {
            return@withLock failWrite(
                value,
                serviceCharacteristicInfo,
                "failed to get service characteristic $serviceCharacteristicInfo"
            )
        }

        val gatt = gattRepository.getGatt()
            ?: return@withLock failWrite(value, serviceCharacteristicInfo, "gatt is null")

        val writeStarted =
            CharacteristicWriter.write(gatt, characteristic, value)
        if (writeStarted) {
            // Suspends until a status arrives; GATT_SUCCESS is the only value treated as success.
            when (val writeStatus = writeRepository.awaitWriteStatus()) {
                BluetoothGatt.GATT_SUCCESS -> {
                    CmLogger.info("Write of ${ByteFormatter.format(value)} to service characteristic \"$serviceCharacteristicInfo\" succeeded")
                    return@withLock WriteAppliedOutcome
                }

                else -> {
                    // Any non-zero status is a GATT error code
                    return@withLock failWrite(
                        value,
                        serviceCharacteristicInfo,
                        "code: $writeStatus"
                    )
                }
            }
        } else {
            return@withLock failWrite(
                value,
                serviceCharacteristicInfo,
                "failed to initiate write"
            )
        }
    }

    /**
     * Runs while the caller still holds the write lock, so the disconnect completes before another
     * write can begin; the caller gets WriteDeferredOutcome rather than an exception.
     */
    private suspend fun failWrite(
        value: List<Byte>,
        characteristicsInfo: RegistryData,
        reason: String
    ): WriteOutcome {
        CmLogger.error("Write of ${ByteFormatter.format(value)} to service characteristic \"$characteristicsInfo\" failed: $reason")
        AppLogger.logException(CmCharacteristicWriteError())
        clearConnectionUseCase.disconnect()
        return WriteDeferredOutcome
    }
}
