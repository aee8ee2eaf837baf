/*
 * Turns on notifications for the notification characteristic by enabling them on the local GATT,
 * writing the client configuration descriptor and then waiting for that write's status. The whole
 * sequence runs under the shared write mutex, so it never overlaps other code that holds the same
 * lock. Any missing piece, refused call or non-success status goes through reportFailure, which
 * logs, records an exception, disconnects and returns NotificationsFailed.
 */
package unnamed

import android.bluetooth.BluetoothGatt
import com.valberex.bluetooth.CmDescriptorWriteError
import kotlinx.coroutines.sync.withLock

internal class EnableNotificationsUseCase(private val gattRepository: GattHolder, private val getServiceCharacteristicUseCase: CharacteristicFinder, private val descriptorWriteRepository: EventChannelReceiver, private val clearConnectionUseCase: ConnectionResetUseCase) {
    suspend fun enableNotifications(): NotificationsResult = WriteLocks.mutex.withLock {
        CmLogger.info("Enabling characteristic notifications...")
        val characteristicType = CharacteristicId.NOTIFICATION
        val notificationChar = getServiceCharacteristicUseCase.findCharacteristic(characteristicType) ?: return@withLock reportFailure("failed to get service characteristic $characteristicType")
        val gatt = gattRepository.getGatt() ?: return@withLock reportFailure("gatt is null")
        val descriptor = notificationChar.getDescriptor(CccdHelper.clientConfigUuid()) ?: return@withLock reportFailure("Client Characteristic Config Descriptor missing")
        // Local registration is checked before the descriptor write, so a refusal here stops
        // before anything is sent.
        if (!gatt.setCharacteristicNotification(notificationChar, true)) { return@withLock reportFailure("failed to set characteristic notification") }
        if (!CccdHelper.enable(gatt, descriptor)) { return@withLock reportFailure("failed to initiate CCCD write") }
        // Suspends until the descriptor write callback reports its status
        val status = descriptorWriteRepository.receive()
        if (status == BluetoothGatt.GATT_SUCCESS) { NotificationsEnabled }
        else { reportFailure("CCCD write failed with code $status") }
    }
    private suspend fun reportFailure(message: String): NotificationsResult {
        CmLogger.error("Enabling characteristic notifications failed: $message")
        // The disconnect finishes before NotificationsFailed is returned, and it still runs inside
        // the mutex.
        AppLogger.logException(CmDescriptorWriteError()); clearConnectionUseCase.disconnect(); return NotificationsFailed
    }
}
