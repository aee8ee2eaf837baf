package unnamed

import android.bluetooth.BluetoothAdapter
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first

/**
 * Finds a module's hardware address from its serial by scanning until a module advertising that
 * serial is seen.
 */
class HwAddressUseCase(
    private val bluetoothAdapter: BluetoothAdapter?,
) {
    sealed interface Result {
        data class Success(val hwAddress: String) : Result
        data object Failure : Result
    }

    /**
     * Failure when there is no scanner (no adapter, or Bluetooth off).
     */
    suspend fun get(serial: String): Result {
        bluetoothAdapter?.bluetoothLeScanner ?: return Result.Failure
        return Result.Success(getHwAddress(serial))
    }

    suspend fun getHwAddress(serial: String): String =
        callbackFlow { ScanProducer(bluetoothAdapter?.bluetoothLeScanner, serial).produce(this) }
            .first()
            .hwAddress
}
