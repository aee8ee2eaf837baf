/*
 * Drives a module connection from serial lookup to teardown. connect resolves the hardware
 * address, resets stored connection data and runs ConnectCoroutine in the GATT scope, while the
 * caller waits on an unbuffered channel for the first result. connectModule bonds, marks the link
 * connected, opens a connection scope, initializes and starts periodic version checks, in that
 * order. handleDisconnect and handleConnectFailure both end by tearing down the connection.
 */
package unnamed

import com.valberex.bluetooth.connection.CmConnectError
import com.valberex.bluetooth.connection.CmConnectResult
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import unnamed.BondingResult.BondingAccepted
import unnamed.BondingResult.BondingFailed
import unnamed.BondingResult.BondingRejected

internal class ModuleConnector(
    val getHwAddressFromSerialUseCase: HwAddressUseCase,
    val connectionDataRepository: ConnectionDataRepository,
    private val connectionScopeRepository: ConnectionScopeRepository,
    private val initializeUseCase: BleConnector,
    private val periodicallyCheckExtVersionsUseCase: FirmwareUpdateCoordinator,
    private val gattScopeRepository: GattScopeRepository,
    private val bluetoothConnectionRepository: BluetoothConnectionRepository,
    private val firmwareUpdateRepository: FirmwareUpdateStore,
    private val ensureBondUseCase: EnsureBondUseCase,
    private val disconnectUseCase: DisconnectDeviceAction,
    val connectToDeviceUseCase: GattConnectionContext,
    private val connectGattUseCase: GattReconnector,
    private val clearConnectionUseCase: ConnectionResetUseCase,
) {

    /**
     * Runs when the connect job ends for any reason. On this unbuffered channel, trySend only
     * succeeds while connect is still waiting in receive. So the abort is delivered only if no
     * result arrived first; otherwise the send fails without blocking.
     */
    private fun handleChannelClose(
        resultChannel: Channel<Any?>,
        throwable: Throwable?,
    ) {
        resultChannel.trySend(
            CmConnectResult.Failure(
                CmConnectError.CmAborted()
            )
        )
    }

    public suspend fun connect(serial: String, privateKey: String): CmConnectResult {
        CmLogger.info("Establishing bluetooth connection to $serial")
        val resultChannel = Channel<Any?>()

        val connectJob = gattScopeRepository.scope()
            .launch {
                val hwAddressResult = getHwAddressFromSerialUseCase.get(serial)
                if (hwAddressResult is HwAddressUseCase.Result.Success) {
                    // Cleared before the new address is set, so the clear cannot wipe the new
                    // address.
                    connectionDataRepository.clearAllData()
                    connectionDataRepository.setHwAddress(hwAddressResult.hwAddress)

                    ConnectCoroutine(this@ModuleConnector, serial, privateKey, resultChannel)(this)
                } else {
                    resultChannel.send(
                        CmConnectResult.Failure(
                            CmConnectError.CmModuleNotFound()
                        )
                    )
                }
            }
        connectJob.invokeOnCompletion { handleChannelClose(resultChannel, it) }
        // Suspends until the job or the completion handler sends. The cast assumes every value
        // sent on this channel is a CmConnectResult.
        return resultChannel.receive() as CmConnectResult
    }

    public suspend fun connectModule(hwAddress: String): CmConnectResult {
        CmLogger.info("Module $hwAddress connected")
        // A rejected bond is only logged and connecting continues. BondingFailed alone disconnects
        // and returns a bonding error.
        when (ensureBondUseCase.ensureBonded()) {
            BondingRejected -> {
                CmLogger.info("Module $hwAddress bonding rejected, ignoring")
            }
            BondingAccepted -> {
                CmLogger.info("Module $hwAddress bonded")
            }
            is BondingFailed -> {
                disconnectUseCase.disconnect()
                return CmConnectResult.Failure(CmConnectError.CmBondingError())
            }
        }

        bluetoothConnectionRepository.setConnected(true)

        connectionScopeRepository.createScope()

        val result = initializeUseCase.initialize()

        // Version checks start after initialize returns, whatever its result.
        periodicallyCheckExtVersionsUseCase.start()

        return result
    }

    public suspend fun handleDisconnect(hwAddress: String) {
        CmLogger.info("Module $hwAddress disconnected")
        val currentStep =
            (firmwareUpdateRepository.stateFlow.value as? OngoingUpdate)?.currentStep
        // Reconnect is skipped only while an ongoing update is in its uploading step. If there is
        // no update, or the update is at any other step, the module reconnects.
        if (currentStep is UploadingProgress) {
            CmLogger.info("Firmware update ongoing, not attempting to reconnect")
        } else {
            connectGattUseCase.reconnect()
        }
        // Runs in both branches, after any reconnect attempt returns.
        clearConnectionUseCase.disconnect()
    }

    public suspend fun handleConnectFailure(hwAddress: String): CmConnectResult {
        CmLogger.error("Failed to connect to module $hwAddress")
        disconnectUseCase.disconnect()
        return CmConnectResult.Failure(
            CmConnectError.CmBluetoothNotSupported()
        )
    }
}
