/*
 * Implements the public CmSdk interface by building every collaborator by hand from an
 * AppComponent in the constructor, then delegating each SDK call to one of them. Construction
 * order matters: each lateinit field is assigned once in init, the API key is applied only after
 * its setter exists, and a coroutine watching Bluetooth status is launched last. Observe methods
 * mostly read repositories held by the helper objects and merge them with the module connection
 * state through combine. Suspend methods return or await the helpers' work directly.
 */
package unnamed

import android.content.Context
import android.util.Log
import com.valberex.bluetooth.CmSdk
import android.app.Activity
import com.valberex.bluetooth.connection.CmConnectResult
import com.valberex.bluetooth.firmware_update.CmFirmwareUpdateResult
import com.valberex.bluetooth.property.CmPropertiesInfoResult
import com.valberex.bluetooth.property.CmPropertiesResult
import com.valberex.bluetooth.property.CmWriteResult
import com.valberex.bluetooth.property.CmPropertyValue
import com.valberex.bluetooth.scan.CmScanDuration
import dagger.internal.Preconditions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

/**
 * Creating an instance has side effects beyond wiring: it sets the global AppLogger flag, stores
 * the API key and launches a coroutine that keeps running after the constructor returns.
 */
class CmSdkImpl(context: Context, apiKey: String, logsEnabled: Boolean) : CmSdk {
    /**
     * All helper fields are lateinit and get their only assignment inside init. Reading one in
     * init before its assignment throws UninitializedPropertyAccessException, so any new init step
     * that uses a field must come after that field is set.
     */
    private lateinit var cmDiscoverModulesUseCase: ModuleScanner
    private lateinit var connectCmUseCase: ConnectionCoordinator
    private lateinit var observeCmConnectionStateUseCase: ModuleStateObserver

    private lateinit var cmDisconnectUseCase: DisconnectionHandler
    private lateinit var setCmPropertyUseCase: WritePropertyUseCase
    private lateinit var subscribeToBluetoothStatusUseCase: BluetoothSetup
    private lateinit var observeCmPropertyUseCase: SinglePropertyObserver
    private lateinit var setCmApiKeyUseCase: ApiKeySetter
    private lateinit var observeCmPropertiesUseCase: PropertiesObserver
    private lateinit var cmUpdateFirmwareUseCase: FirmwareUpdateRunner
    private lateinit var observeCmFirmwareInfoUseCase: FirmwareInfoObserver
    private lateinit var observeCmFirmwareUpdateStatusUseCase: FirmwareUpdateInteractor
    private lateinit var observeCmConnectionErrorUseCase: ConnectionErrorHolder
    private lateinit var observeCmAvailablePropertiesUseCase: ConnectionObserverHolder
    private lateinit var cmClearConfigCacheUseCase: ConfigDaoWrapper

    init {
        // Fails fast with a NullPointerException if a Java caller passes null, before any
        // component is built from the context.
        Preconditions.checkNotNull(context)
        // Every collaborator below comes from this component or its providers. Whether repeated
        // provider calls return one shared instance is decided there, not here.
        val component = AppComponent(AppModule(), context)

        // The connect helper receives two separately built disconnect helpers,
        // DisconnectDeviceUseCase and DisconnectDeviceAction. Each has its own GattClearUseCase
        // and FirmwareUpdateScopeCloser over the same repositories. It also gets a permission
        // checker and the connect-error bus that observeConnectionError later reads.
        connectCmUseCase = ConnectionCoordinator(
            component.moduleConnector(),
            DisconnectDeviceUseCase(
                component.connectionDataRepositoryProvider.get(),
                component.clearConnectionUseCase(),
                GattClearUseCase(
                    component.gattScopeRepositoryProvider.get(),
                    component.gattRepositoryProvider.get()
                ),
                FirmwareUpdateScopeCloser(
                    component.firmwareUpdateScopeRepositoryProvider.get(),
                    component.firmwareUpdateRepositoryProvider.get()
                )
            ),
            component.bluetoothStatusRepositoryProvider.get(),
            DisconnectDeviceAction(
                component.connectionDataRepositoryProvider.get(),
                component.clearConnectionUseCase(),
                GattClearUseCase(
                    component.gattScopeRepositoryProvider.get(),
                    component.gattRepositoryProvider.get()
                ),
                FirmwareUpdateScopeCloser(
                    component.firmwareUpdateScopeRepositoryProvider.get(),
                    component.firmwareUpdateRepositoryProvider.get()
                )
            ),
            BluetoothPermissionChecker(
                context,
                component.bluetoothStatusRepositoryProvider.get(),
                AppModule.getBluetoothAdapter(context)
            ),
            component.connectErrorBusProvider.get()
        )

        // Scanning needs the adapter, a permission checker and the context. discoverModules
        // forwards the scan duration to it unchanged.
        cmDiscoverModulesUseCase = ModuleScanner(
            AppModule.getBluetoothAdapter(context),
            BluetoothPermissionChecker(
                context,
                component.bluetoothStatusRepositoryProvider.get(),
                AppModule.getBluetoothAdapter(context)
            ),
            context
        )

        // Only its two dependencies are used later: observeFirmwareInfo reads the firmware info
        // flow and the connection state observer straight off this holder.
        observeCmFirmwareInfoUseCase = FirmwareInfoObserver(
            component.firmwareInfoRepositoryProvider.get(),
            component.observeCmConnectionStateUseCase()
        )

        // This observer backs observeConnectionState. The other helpers each receive their own
        // result of the same component call.
        observeCmConnectionStateUseCase = component.observeCmConnectionStateUseCase()
        // Wraps yet another DisconnectDeviceAction, which disconnect invokes directly rather than
        // through a method of the handler.
        cmDisconnectUseCase = DisconnectionHandler(
            DisconnectDeviceAction(
                component.connectionDataRepositoryProvider.get(),
                component.clearConnectionUseCase(),
                GattClearUseCase(
                    component.gattScopeRepositoryProvider.get(),
                    component.gattRepositoryProvider.get()
                ),
                FirmwareUpdateScopeCloser(
                    component.firmwareUpdateScopeRepositoryProvider.get(),
                    component.firmwareUpdateRepositoryProvider.get()
                )
            )
        )

        // Holds the update status repository and the connection state observer that
        // observeFirmwareUpdateStatus combines.
        observeCmFirmwareUpdateStatusUseCase = FirmwareUpdateInteractor(
            component.firmwareUpdateRepositoryProvider.get(),
            component.observeCmConnectionStateUseCase()
        )

        // The update chain nests three step helpers, each with its own
        // FirmwareUpdateProgressSetter over the same update repository, plus GATT, Bluetooth
        // status and connection dependencies. updateFirmware hands it the firmware class and
        // returns its Result.
        cmUpdateFirmwareUseCase = FirmwareUpdateRunner(
            component.observeCmConnectionStateUseCase(),
            UpdateFirmwareUseCase(
                component.firmwareUpdateRepositoryProvider.get(),
                FirmwareFileDownloader(
                    component.cmApiProvider.get(),
                    FirmwareUpdateProgressSetter(component.firmwareUpdateRepositoryProvider.get())
                ),
                SendUpdateCommandUseCase(
                    component.characteristicWriteUseCase(),
                    FirmwareUpdateProgressSetter(component.firmwareUpdateRepositoryProvider.get()),
                    component.externalUpdatesRepositoryProvider.get()
                ),
                UploadFirmwareFileUseCase(
                    context,
                    component.gattRepositoryProvider.get(),
                    FirmwareUpdateProgressSetter(component.firmwareUpdateRepositoryProvider.get()),
                    ContextHolder2(context)
                ),
                component.firmwareUpdateScopeRepositoryProvider.get(),
                GattDisconnector(component.gattRepositoryProvider.get()),
                component.bluetoothStatusRepositoryProvider.get(),
                GattClearUseCase(
                    component.gattScopeRepositoryProvider.get(),
                    component.gattRepositoryProvider.get()
                ),
                component.connectionDataRepositoryProvider.get(),
                component.moduleConnector()
            )
        )

        // observePropertiesInfo reads the property info flow and the connection state observer
        // from this holder.
        observeCmAvailablePropertiesUseCase = ConnectionObserverHolder(
            component.observeCmConnectionStateUseCase(),
            component.propertyInfoRepositoryProvider.get()
        )

        // Backs observeProperty, which passes it a single identifier.
        observeCmPropertyUseCase = SinglePropertyObserver(
            component.observeCmConnectionStateUseCase(),
            component.propertyRepositoryProvider.get(),
            component.propertyInfoRepositoryProvider.get()
        )

        // observeProperties uses only the three dependencies held here, not any method of the
        // holder.
        observeCmPropertiesUseCase = PropertiesObserver(
            component.observeCmConnectionStateUseCase(),
            component.propertyRepositoryProvider.get(),
            component.propertyInfoRepositoryProvider.get()
        )

        // Must be assigned before the setApiKey call at the end of init, which goes through this
        // field.
        setCmApiKeyUseCase = ApiKeySetter(component.apiKeyRepositoryProvider.get())

        // Two write paths are built from parallel dependency sets: SetPropertyValueUseCase and
        // WritePropertyController each get their own ConvertValueToBytesUseCase plus the property
        // info repository and the property write coordinator.
        val propertyWriteCoordinator = component.propertyWriteCoordinator()
        val propertyInfoRepository = component.propertyInfoRepositoryProvider.get()
        val valueToBytesUseCase = ConvertValueToBytesUseCase()
        val setPropertyValueUseCase = SetPropertyValueUseCase(
            valueToBytesUseCase,
            propertyInfoRepository,
            propertyWriteCoordinator
        )

        val writePropertyInfoRepository = component.propertyInfoRepositoryProvider.get()
        val writePropertyCoordinator = component.propertyWriteCoordinator()
        val propertyWriter = WritePropertyController(
            ConvertValueToBytesUseCase(),
            writePropertyInfoRepository,
            writePropertyCoordinator
        )

        // setPropertyValue passes the identifier and value to this use case. It also holds a
        // PropertyWriter and the connection state observer, and it decides internally which path
        // handles a given value.
        setCmPropertyUseCase = WritePropertyUseCase(
            setPropertyValueUseCase,
            propertyWriter,
            PropertyWriter(
                component.propertyInfoRepositoryProvider.get(),
                component.propertyWriteCoordinator()
            ),
            component.observeCmConnectionStateUseCase()
        )

        // Handed to the coroutine launched at the end of init, so it must be built before that
        // launch.
        subscribeToBluetoothStatusUseCase = BluetoothSetup(
            context,
            component.connectionDataRepositoryProvider.get(),
            component.moduleConnector(),
            component.bluetoothStatusRepositoryProvider.get(),
            component.clearConnectionUseCase(),
            GattClearUseCase(
                component.gattScopeRepositoryProvider.get(),
                component.gattRepositoryProvider.get()
            ),
            FirmwareUpdateScopeCloser(
                component.firmwareUpdateScopeRepositoryProvider.get(),
                component.firmwareUpdateRepositoryProvider.get()
            ),
            AppModule.getBluetoothAdapter(context),
            BluetoothPermissionChecker(
                context,
                component.bluetoothStatusRepositoryProvider.get(),
                AppModule.getBluetoothAdapter(context)
            )
        )

        // clearCache calls clear on the DAO held here.
        cmClearConfigCacheUseCase = ConfigDaoWrapper(component.configDaoProvider.get())
        // observeConnectionError exposes this bus's error flow, which is the same bus the connect
        // helper was given.
        observeCmConnectionErrorUseCase = ConnectionErrorHolder(component.connectErrorBusProvider.get())

        // Set before setApiKey and the background launch, so both run with the caller's logging
        // choice already in place.
        AppLogger.logsEnabled = logsEnabled

        // Routes through the public override, so the constructor and later callers store the key
        // the same way.
        setApiKey(apiKey = apiKey)

        // The scope is created on the spot and not stored, so nothing in this class can cancel the
        // launched job. It ends only when the lambda itself returns or fails.
        CoroutineScope(Dispatchers.Default).launch(block = ObserveConnectionStateLambda(subscribeToBluetoothStatusUseCase))
    }

    /**
     * Returns whatever the scanner's startScan returns for the given duration.
     */
    override fun discoverModules(timeOut: CmScanDuration) = cmDiscoverModulesUseCase.startScan(timeOut)

    override fun observeConnectionState() = observeCmConnectionStateUseCase.observeModuleState()

    /**
     * Forwards the serial and private key unchanged and returns the helper's CmConnectResult
     * without mapping it.
     */
    override suspend fun connect(
        deviceMacAddress: String,
        bluetoothPin: String
    ): CmConnectResult = connectCmUseCase.connect(
        deviceMacAddress,
        bluetoothPin
    )

    /**
     * Logs to Logcat under the CM_SDK tag and to AppLogger, then suspends until the wrapped
     * action's disconnect returns.
     */
    override suspend fun disconnect() {
        val useCase = cmDisconnectUseCase
        val message = "Disconnect requested"
        Log.println(Log.INFO, "CM_SDK", message)
        AppLogger.log(Log.INFO, message)
        useCase.disconnectDeviceAction.disconnect()
    }

    /**
     * combine emits nothing until the connection state, property values and property info flows
     * have each emitted once. After that it recomputes the list through PropertiesCombiner whenever
     * any source changes. distinctUntilChanged drops a result equal to the previous one, so
     * identical recomputations do not re-notify collectors.
     */
    override fun observeProperties(): Flow<CmPropertiesResult> {
        val useCase = observeCmPropertiesUseCase
        val message = "Subscribing to properties..."
        Log.println(Log.VERBOSE, "CM_SDK", message)
        AppLogger.log(Log.VERBOSE, message)
        return combine(
            useCase.observeCmConnectionStateUseCase.observeModuleState(),
            PropertyValuesFlow(useCase.propertyRepository.propertiesFlow),
            useCase.propertyInfoRepository.propertyInfoFlow,
            PropertiesCombiner()::invoke
        ).distinctUntilChanged()
    }

    /**
     * Follows the same pattern as observeProperties with two sources: nothing is emitted until
     * both the connection state and property info flows have a value, and consecutive equal lists
     * are dropped.
     */
    override fun observePropertiesInfo(): Flow<CmPropertiesInfoResult> {
        val useCase = observeCmAvailablePropertiesUseCase
        val message = "Subscribing to available properties..."
        Log.println(Log.INFO, "CM_SDK", message)
        AppLogger.log(Log.INFO, message)
        return combine(
            useCase.observeCmConnectionStateUseCase.observeModuleState(),
            useCase.propertyInfoRepository.propertyInfoFlow,
            PropertiesInfoLambda()::invoke
        ).distinctUntilChanged()
    }

    /**
     * Delegates entirely to the single-property observer, passing the identifier as given.
     */
    override fun observeProperty(identifier: String) = observeCmPropertyUseCase.observeProperty(identifier)

    /**
     * Returns the write use case's CmWriteResult unchanged.
     */
    override suspend fun setPropertyValue(
        identifier: String,
        value: CmPropertyValue
    ): CmWriteResult = setCmPropertyUseCase.writeProperty(
        identifier,
        value
    )

    /**
     * Unlike the other combined flows, this one has no distinctUntilChanged, so equal consecutive
     * results from FirmwareInfoResolver still reach collectors.
     */
    override fun observeFirmwareInfo() = observeCmFirmwareInfoUseCase.let { useCase ->
        combine(
            useCase.observeCmConnectionStateUseCase.observeModuleState(),
            useCase.firmwareInfoRepository.firmwareInfoFlow,
            FirmwareInfoResolver()::resolve
        )
    }

    /**
     * Update status comes first and connection state second, which is the order
     * FirmwareUpdateStatusLambda receives them in. Swapping the sources would swap its arguments.
     */
    override fun observeFirmwareUpdateStatus() = observeCmFirmwareUpdateStatusUseCase.let { useCase ->
        combine(
            useCase.firmwareUpdateRepository.updateStatusFlow,
            useCase.observeCmConnectionStateUseCase.observeModuleState(),
            FirmwareUpdateStatusLambda()
        ).distinctUntilChanged()
    }

    /**
     * The firmware class is passed through as given, and the runner's CmFirmwareUpdateResult is
     * returned unchanged.
     */
    override suspend fun updateFirmware(firmwareClass: Class<out Activity>?): CmFirmwareUpdateResult = cmUpdateFirmwareUseCase.updateFirmware(firmwareClass)

    /**
     * Returns the bus flow directly, without combining it with the connection state.
     */
    override fun observeConnectionError() = observeCmConnectionErrorUseCase.connectErrorBus.errorFlow

    /**
     * Also called from init once setCmApiKeyUseCase is assigned, so it works during construction
     * as well as afterwards.
     */
    override fun setApiKey(apiKey: String) {
        setCmApiKeyUseCase.setApiKey(apiKey)
    }

    /**
     * Logs the request, then clears through the config DAO held by the wrapper, suspending until
     * clear returns.
     */
    override suspend fun clearCache() {
        val useCase = cmClearConfigCacheUseCase
        val message = "Cache clear requested"
        Log.println(Log.INFO, "CM_SDK", message)
        AppLogger.log(Log.INFO, message)
        useCase.configDao.deleteAll()
    }
}
