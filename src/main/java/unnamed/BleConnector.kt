/*
 * Runs the connection set-up for a device and reports a single CmConnectResult. initialize runs
 * connectAndSubscribe inside the current connection scope and disconnects on any failure.
 * connectAndSubscribe goes through fixed steps in order: GATT validation, authentication, waiting
 * for external updates, firmware info, config cache validation, property info caching, property
 * caching, notifications and subscription. Each failing step returns early with its own error. A
 * firmware update check is launched partway through, config refresh and data-to-cloud sending are
 * launched at the end, and the initialized flag is set to true only once every step has passed.
 */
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
    private val cachePropertiesInfoUseCase: PropertyInfoCacher,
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
        // Runs the sequence as a child of the current scope and waits for it. With no current
        // scope nothing runs, and the result is an unexpected-error failure.
        val connectResult =
            connectionScopeRepository.currentScope()?.async { connectAndSubscribe() }?.await()
                ?: CmConnectResult.Failure(CmConnectError.CmUnexpectedError())

        // Every failure, whatever step produced it, triggers a disconnect before the same result
        // is returned to the caller.
        if (connectResult is CmConnectResult.Failure) {
            CmLogger.error("Initialization failed with error: ${connectResult.error}")
            disconnectUseCase.disconnect()
        }
        return connectResult
    }

    private suspend fun connectAndSubscribe(): CmConnectResult {
        // GATT validation comes first. A missing service or characteristic is reported with the
        // UUID that was not found, and no later step runs.
        val sessionGattValidationOutcome = validateServicesUseCase.validateServices()

        when (sessionGattValidationOutcome) {
            is Valid -> {
                Unit
            }

            is GattValidationFailure -> {
                when (sessionGattValidationOutcome) {
                    is MissingServices ->
                        return CmConnectResult.Failure(
                            CmMissingService(sessionGattValidationOutcome.uuid),
                        )

                    is MissingCharacteristics ->
                        return CmConnectResult.Failure(
                            CmMissingCharacteristic(sessionGattValidationOutcome.uuid),
                        )
                }
            }
        }

        // An unauthenticated state maps to an invalid private key error, and a failed
        // authentication maps to an unexpected error.
        when (val result = authenticateUseCase.authenticate()) {
            is AuthenticatedState -> {
                // Authentication was successful, continuing
            }

            is AuthFailure -> {
                when (result) {
                    UnauthenticatedState -> {
                        return CmConnectResult.Failure(
                            CmInvalidPrivateKey(),
                        )
                    }

                    FailedAuthState -> return CmConnectResult.Failure(CmUnexpectedError())
                }
            }
        }

        // The external versions obtained here feed fetchFirmwareInfo below, so this wait must
        // finish before firmware info is set.
        val externalVersions =
            when (val result = waitForExtUpdateToCompleteUseCase.waitForExternalUpdates()) {
                ExternalUpdateFailed ->
                    return CmConnectResult.Failure(
                        CmUnexpectedError(),
                    )

                is UpdateState -> {
                    // External Updates processed, continuing
                    result.externalVersions
                }
            }

        if (setFirmwareInfoUseCase.fetchFirmwareInfo(externalVersions) is ConnectStepFailure) {
            return CmConnectResult.Failure(
                CmUnexpectedError(),
            )
        }

        // This check is started as a background job and is not awaited, so the config cache check
        // below runs without waiting for it.
        launchFirmwareUpdateCheck()

        // Each sync failure maps to its own error: a network problem to CmNetworkError, an
        // unauthorized state to CmInvalidApiKey and an unknown state to CmUnexpectedError.
        when (val validationOutcome = validateBleConfigCacheUseCase.validateCache()) {
            is SyncSuccess -> { /* cache is valid, continuing */ }
            is SyncFailure -> {
                when (validationOutcome) {
                    NetworkSyncState -> return CmConnectResult.Failure(CmNetworkError())
                    UnauthorizedState.INSTANCE -> return CmConnectResult.Failure(CmInvalidApiKey())
                    UnknownSyncState.INSTANCE -> return CmConnectResult.Failure(CmUnexpectedError())
                }
            }
        }

        // Property info is cached before property values, and both must succeed before
        // notifications are enabled.
        if (cachePropertiesInfoUseCase.cacheProperties() is ConnectStepFailure) {
            return CmConnectResult.Failure(CmUnexpectedError())
        }

        if (cachePropertiesUseCase.cacheProperties() is CacheInterrupted) {
            return CmConnectResult.Failure(CmUnexpectedError())
        }

        if (enableRegistryChangeUpdates.enableNotifications() is NotificationsFailed) {
            return CmConnectResult.Failure(CmUnexpectedError())
        }
        // Subscribing and the two launches below happen only after notifications were enabled
        // successfully. The subscribe call's result is not checked.
        subscribeToPropertiesChangesUseCase.subscribeToPropertiesChanges()
        launchRefreshAllData()
        launchDtcDataToCloud()

        // Marks the connection as initialized
        initializationRepository.stateFlow.update { true }

        return CmConnectResult.Success
    }

    /**
     * Each launcher uses the scope held by its own use case rather than the one used by
     * initialize. When that scope is null, nothing is launched and null is returned instead of a
     * Job.
     */
    private fun launchFirmwareUpdateCheck() =
        checkForFirmwareUpdatesUseCase.connectionScopeRepository.scope?.launch {
            checkForFirmwareUpdatesUseCase.checkForUpdatesAndUpdate()
        }

    private fun launchRefreshAllData() =
        refreshBleConfigsUseCase.connectionScopeRepository.scope?.launch {
            refreshBleConfigsUseCase.refreshBleConfigs()
        }

    private fun launchDtcDataToCloud() =
        dataToCloudUseCase.connectionScopeRepository.scope?.launch {
            dataToCloudUseCase.send()
        }
}
