package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onStart

/**
 * Collects the connection events of the bluetooth adapter, skipping
 * consecutive duplicates, and hands each of them to [parent].
 */
internal class ObserveConnectionStateLambda(
    private val parent: BluetoothSetup
) :
    suspend CoroutineScope.() -> Unit {

    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        val bleFlow =
            callbackFlow<ConnectionEvent> {
                parent.bluetoothAdapter.registerCallback(
                    ChannelSendingCallback(
                        sendToFlow = {
                        trySendBlocking(
                            it
                        )
                    }
                    )
                )
                awaitClose()
            }
                .onStart {
                    parent.bluetoothAdapter.cancelNotifications()
                    delay(5000)
                    emit(ConnectionEvent.ShouldInitialize)
                }
                .distinctUntilChanged()

        bleFlow.collect { event ->
            parent.onConnectionEvent(event, coroutineScope)
        }
    }
}
