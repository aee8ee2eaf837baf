package unnamed

import com.valberex.bluetooth.connection.CmConnectResult
import kotlinx.coroutines.CoroutineScope

internal class SendCommandLambda(private val parent: ConnectionCoordinator, private val deviceId: String, private val uuid: String) :
    suspend (CoroutineScope) -> CmConnectResult {

    override suspend operator fun invoke(coroutineScope: CoroutineScope): CmConnectResult {
        return parent.createBluetoothConnectionUseCase.connect(deviceId, uuid)
    }

}
