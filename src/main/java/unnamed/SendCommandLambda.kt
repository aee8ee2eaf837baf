package unnamed

import kotlinx.coroutines.CoroutineScope

internal class SendCommandLambda(private val parent: ConnectionCoordinator, private val deviceId: String, private val uuid: String) :
    suspend CoroutineScope.() -> Any? {

    override suspend operator fun invoke(coroutineScope: CoroutineScope): Any? {
        return parent.createBluetoothConnectionUseCase.connect(deviceId, uuid)
    }

}
