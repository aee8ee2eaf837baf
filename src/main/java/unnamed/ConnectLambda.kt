/*
 * Suspending function object that connects by serial and token through the parent coordinator's
 * connection use case, returning its CmConnectResult unchanged.
 */
package unnamed

import com.valberex.bluetooth.connection.CmConnectResult
import kotlinx.coroutines.CoroutineScope

internal class ConnectLambda(private val parent: ConnectionCoordinator, private val serial: String, private val token: String) :
    suspend (CoroutineScope) -> CmConnectResult {

    override suspend operator fun invoke(coroutineScope: CoroutineScope): CmConnectResult {
        return parent.createBluetoothConnectionUseCase.connect(serial, token)
    }

}
