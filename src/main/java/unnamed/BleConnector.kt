package unnamed

import com.valberex.bluetooth.connection.CmConnectError
import com.valberex.bluetooth.connection.CmConnectError.CmInvalidApiKey
import com.valberex.bluetooth.connection.CmConnectError.CmInvalidPrivateKey
import com.valberex.bluetooth.connection.CmConnectError.CmMissingCharacteristic
import com.valberex.bluetooth.connection.CmConnectError.CmMissingService
import com.valberex.bluetooth.connection.CmConnectError.CmNetworkError
import com.valberex.bluetooth.connection.CmConnectError.CmUnexpectedError
import com.valberex.bluetooth.connection.CmConnectResult
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class BleConnector(
    private val validateBleConfigCacheUseCase: BleConfigCacheValidator,
    private val enableRegistryChangeUpdates: EnableNotificationsUseCase,
    private val cachePropertiesUseCase: PropertyCacheManager,
    private val subscribeToPropertiesChangesUseCase: RegistryRepositories,
    private val disconnectUseCase: DisconnectDeviceAction,
    private val checkForFirmwareUpdatesUseCase: SdkDependencies,
    private val initializationRepository: InitializationRepository,
    private val cachePropertiesInfoUseCase: ReadJob,
    private val authenticateUseCase: AuthenticateDeviceUseCase,
    private val waitForExtUpdateToCompleteUseCase: ExternalUpdateWaitUseCase,
    private val setFirmwareInfoUseCase: SetFirmwareInfoUseCase,
    private val refreshBleConfigsUseCase: RefreshBleConfigsUseCase,
    private val connectionScopeRepository: ConnectionScopeRepository,
    private val dataToCloudUseCase: DtcBatchSender,
    private val validateServicesUseCase: GattValidator,
) {
    suspend fun initialize(): CmConnectResult {
        CmLogger.info("Initializing...")
        val connectResult =
            connectionScopeRepository.currentScope()?.async { connectAndSubscribe() }?.await()
                ?: CmConnectResult.Failure(CmConnectError.CmUnexpectedError())

        if (connectResult is CmConnectResult.Failure) {
            CmLogger.error("Initialization failed with error: ${connectResult.error}")
            disconnectUseCase.disconnect()
        }
        return connectResult
    }

    private suspend fun connectAndSubscribe(): CmConnectResult {
        val sessionGattValidationOutcome = validateServicesUseCase.validateServices()

        when (sessionGattValidationOutcome) {
            is Valid -> {
                Unit
            }

            is ExtendedMarker -> {
                when (sessionGattValidationOutcome) {
                    is MissingServicesError ->
                        return CmConnectResult.Failure(
                            CmMissingService(sessionGattValidationOutcome.uuid),
                        )

                    is MissingCharacteristicsError ->
                        return CmConnectResult.Failure(
                            CmMissingCharacteristic(sessionGattValidationOutcome.uuid),
                        )
                }
            }
        }

        when (val result = authenticateUseCase.authenticate()) {
            is AuthSuccess -> {
                // Authentication was successful, continuing
            }

            is AuthFailure -> {
                when (result) {
                    InvalidPrivateKeyError -> {
                        return CmConnectResult.Failure(
                            CmInvalidPrivateKey(),
                        )
                    }

                    UnexpectedAuthError -> return CmConnectResult.Failure(CmUnexpectedError())
                }
            }
        }

        val externalVersions =
            when (val result = waitForExtUpdateToCompleteUseCase.waitForExternalUpdates()) {
                NoExternalUpdateState ->
                    return CmConnectResult.Failure(
                        CmUnexpectedError(),
                    )

                is ExternalUpdateWaitOutcome.Completed -> {
                    // External Updates processed, continuing
                    result.externalVersions
                }
            }

        if (setFirmwareInfoUseCase.setFirmwareInfo(externalVersions) is SetFirmwareInfoFailure) {
            return CmConnectResult.Failure(
                CmUnexpectedError(),
            )
        }

        launchFirmwareUpdateCheck()

        when (val validationOutcome = validateBleConfigCacheUseCase.validateCache()) {
            is Fresh -> { /* cache is valid, continuing */ }
            is Invalid -> {
                when (validationOutcome) {
                    NetworkSyncState -> return CmConnectResult.Failure(CmNetworkError())
                    UnauthorizedState -> return CmConnectResult.Failure(CmInvalidApiKey())
                    UnknownSyncState -> return CmConnectResult.Failure(CmUnexpectedError())
                }
            }
        }

        if (cachePropertiesInfoUseCase.execute() is CachePropertiesInfoFailure) {
            return CmConnectResult.Failure(CmUnexpectedError())
        }

        if (cachePropertiesUseCase.cacheProperties() is CacheFinished) {
            return CmConnectResult.Failure(CmUnexpectedError())
        }

        if (enableRegistryChangeUpdates.enableNotifications() is EnableNotificationsSuccess) {
            return CmConnectResult.Failure(CmUnexpectedError())
        }
        subscribeToPropertiesChangesUseCase.subscribeToPropertiesChanges()
        launchRefreshAllData()
        launchDtcDataToCloud()

        // Marks the connection as initialized
        initializationRepository.state.update { true }

        return CmConnectResult.Success
    }

    private fun launchFirmwareUpdateCheck() =
        checkForFirmwareUpdatesUseCase.connectionScopeRepository.scope?.launch {
            checkForFirmwareUpdatesUseCase.checkForUpdatesAndUpdate()
        }

    private fun launchRefreshAllData() =
        refreshBleConfigsUseCase.connectionScopeRepository.scope?.launch {
            refreshBleConfigsUseCase.execute()
        }

    private fun launchDtcDataToCloud() =
        dataToCloudUseCase.connectionScopeRepository.scope?.launch {
            dataToCloudUseCase.send()
        }
}
