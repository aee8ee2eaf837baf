/*
 * Runs one connection attempt to a module identified by a serial and a private key. It first
 * records the serial as Crashlytics keys and drops any existing connection. It then checks
 * permissions and whether Bluetooth is on, stopping at the first failure; connectRace runs only
 * when both pass. The result is logged, failures go to the error bus, and successful attempts
 * report their wall-clock duration to analytics.
 */
package unnamed

import com.valberex.bluetooth.connection.CmConnectResult
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.coroutineScope

internal class ConnectionCoordinator(
    val createBluetoothConnectionUseCase: ModuleConnector,
    private val disconnectIfConnectedUseCase: DisconnectDeviceUseCase,
    val bluetoothStatusRepository: BluetoothStatusRepository,
    val disconnectUseCase: DisconnectDeviceAction,
    private val checkBluetoothPermissionsUseCase: BluetoothPermissionChecker,
    private val connectionErrorRepository: ConnectErrorBus,
) {

    suspend fun connect(serial: String, privateKey: String): CmConnectResult {
        CmLogger.info("Connection to $serial requested")
        // Start time is taken before the disconnect and the checks, so the reported duration
        // includes them.
        val startTime = System.currentTimeMillis()

        val connectionData = ConnectionData(
            serial = serial,
            privateKey = privateKey,
            null,
        )

        // Resets the firmware keys before anything else, so diagnostics from this attempt are not
        // mixed with a previous device's.
        AppLogger.logConnectionData(connectionData)

        // Disconnect if already connected
        disconnectIfConnectedUseCase.disconnect(connectionData = connectionData)

        // A non-null permission failure short-circuits the elvis operator below. The Bluetooth
        // check and the connection run only when permissions are granted.
        val result = when (val status = checkBluetoothPermissionsUseCase.checkPermissions()) {
            is MissingPermissions -> ConnectResultLogger.missingPermissionsFailure(status.missingPermissions)
            GrantedStatus -> null
        }
            ?: when {
                // Check if BLE is enabled
                !bluetoothStatusRepository.isBluetoothEnabled() -> {
                    ConnectResultLogger.getBluetoothDisabledFailure()
                }

                else -> {
                    // Connect to the device
                    coroutineScope {
                        // Running inside coroutineScope means any child coroutines started by
                        // connectRace complete before connect returns.
                        connectRace(
                            connectionCoordinator = this@ConnectionCoordinator,
                            serial = serial,
                            privateKey = privateKey
                        )
                    }
                }
            }

        ConnectResultLogger.logConnection(result, serial, privateKey)

        // Any result that is not a Failure is timed as a success. For example, a start at 10,000
        // ms and an end at 12,350 ms logs 2,350 ms.
        if (result is CmConnectResult.Failure) {
            connectionErrorRepository.emitError(result.error)
        } else {
            // Log the connection time to Analytics
            val timeElapsed = (System.currentTimeMillis() - startTime).toDuration(DurationUnit.MILLISECONDS)
            AppLogger.logConnectionDuration(timeElapsed)
        }
        return result
    }
}
