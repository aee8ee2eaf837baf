/*
 * Starts a module connection and a wait for Bluetooth being switched off as two sibling
 * coroutines, then returns whichever result arrives first. The loser is cancelled afterwards, so
 * turning off the adapter ends a pending connection attempt with a failure result.
 */
package unnamed

import com.valberex.bluetooth.connection.CmConnectResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.selects.select

/**
 * Connects to [serial], unless Bluetooth turns off first.
 */
internal suspend fun CoroutineScope.connectRace(
    connectionCoordinator: ConnectionCoordinator,
    serial: String,
    privateKey: String,
): CmConnectResult = ConnectRace(connectionCoordinator, serial, privateKey).race(this)

internal class ConnectRace(
    private val connectionCoordinator: ConnectionCoordinator,
    private val serial: String,
    private val privateKey: String
) {
    suspend fun race(scope: CoroutineScope): CmConnectResult {
        val result = select<CmConnectResult> {
            scope.async { ConnectLambda(connectionCoordinator, serial, privateKey)(this) }
                .onAwait { ConnectResultLambda()(it) }

            scope.async { AwaitBluetoothDisabledLambda(connectionCoordinator)() }
                .onAwait { BluetoothDisabledFailureLambda(connectionCoordinator)() }
        }

        // Cancels every child job of the given scope, not just the losing racer, so any other
        // coroutine launched in that scope is cancelled too.
        scope.coroutineContext.cancelChildren()
        return result
    }
}
