/*
 * Builds the application's object graph by hand with Dagger's provider classes. The constructor
 * wraps factories in DoubleCheck or SingleCheck providers, so the database, DAOs, network client
 * and repositories are created lazily on first get() and then shared. Each public method assembles
 * new use-case objects on every call from those shared instances. Two calls therefore give
 * distinct use cases that still act on the same repositories. Values held as raw Provider return
 * Object and are cast back to their concrete types at each get() site.
 */
package unnamed;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

/**
 * Wires the scoped providers together and builds the connection use cases from them.
 */
public final class AppComponent {
    /**
     * Application context handed straight to several use cases. moduleConnector() also passes it
     * to AppModule.getBluetoothAdapter for each adapter lookup.
     */
    public final Context context;
    /**
     * Only the constructor hands this module to factories. The methods call AppModule's static
     * getBluetoothAdapter instead of going through this field.
     */
    public final AppModule module;
    public final Provider<ConnectionDataRepository> connectionDataRepositoryProvider;
    /**
     * Raw-typed providers like this one return Object from get(), so every use site casts. If a
     * factory produced another type, the mistake would appear as a ClassCastException at that
     * cast, not at compile time.
     */
    public final Provider connectionScopeRepositoryProvider;
    /**
     * Wraps the context as a constant factory so it can be passed to factories that take
     * providers, such as the database and bond factories.
     */
    public final Factory contextFactory;
    /**
     * One database instance backs both configDaoProvider and propertyDaoProvider, so both DAOs
     * work against the same database.
     */
    public final Provider databaseProvider;
    public final Provider<ConfigEntityDao> configDaoProvider;

    /**
     * Head of the network chain: the interceptor, OkHttp client, Retrofit and API service are each
     * built from the one before. They all end up sharing this single key repository.
     */
    public final Provider<ApiKeyRepository> apiKeyRepositoryProvider;
    public final Provider<FirmwareApi> cmApiProvider;
    public final Provider propertyDaoProvider;
    public final Provider<FirmwareVersionHolder> firmwareInfoRepositoryProvider;
    public final Provider<GattHolder> gattRepositoryProvider;
    public final Provider descriptorWriteRepositoryProvider;
    public final Provider bluetoothConnectionRepositoryProvider;
    public final Provider<IdentifierStore> propertyRepositoryProvider;
    public final Provider initializationRepositoryProvider;
    public final Provider registryCacheProvider;
    public final Provider<ExternalUpdatesRepository> externalUpdatesRepositoryProvider;
    public final Provider<PropertyStore> propertyInfoRepositoryProvider;
    public final Provider registryChangeRepositoryProvider;
    public final Provider writeRepositoryProvider;
    public final Provider channelReceiverProvider;
    public final Provider registryLoaderProvider;
    public final Provider<GattScopeRepository> gattScopeRepositoryProvider;
    public final Provider<FirmwareUpdateScopeRepository> firmwareUpdateScopeRepositoryProvider;
    public final Provider<FirmwareUpdateStore> firmwareUpdateRepositoryProvider;
    public final Provider setFirmwareInfoProvider;
    public final Provider ensureBondProvider;
    /**
     * Its value is cast to BooleanSignal and is read only by observeCmConnectionStateUseCase().
     */
    public final Provider<BooleanSignal> bluetoothStatusRepositoryProvider;
    public final Provider<ConnectErrorBus> connectErrorBusProvider;
    /**
     * These four are plain factories, not wrapped in DoubleCheck. Here they feed the scoped
     * registry loader and firmware-info providers. The public accessor methods build equivalent
     * objects directly rather than calling them.
     */
    public final CharacteristicFinderFactory characteristicFinderFactory;
    public final ConnectionResetUseCaseFactory clearConnectionUseCaseFactory;
    public final CharacteristicWriteUseCaseFactory characteristicWriteUseCaseFactory;
    public final CharacteristicReaderFactory characteristicReaderFactory;

    /**
     * No repository, database or client is created here; DoubleCheck and SingleCheck defer the
     * wrapped factory until the first get(). The statements follow dependency order, because each
     * factory needs the provider it depends on to exist before it is built.
     */
    public AppComponent(AppModule module, Context context) {
        this.context = context;
        this.module = module;
        // DoubleCheck memoizes the first instance under synchronized double-checked locking, so
        // every get() from any thread returns the same ConnectionDataRepository.
        this.connectionDataRepositoryProvider = DoubleCheck.provider(ConnectionDataRepositoryFactory.factory);
        this.connectionScopeRepositoryProvider = DoubleCheck.provider(ConnectionScopeRepositoryFactory.factory);
        this.contextFactory = InstanceFactory.create(context);
        // The database factory receives the context factory rather than the context, so the
        // context is read only when the database is first requested.
        this.databaseProvider = DoubleCheck.provider(new RoomDatabaseFactory(module, contextFactory));
        this.configDaoProvider = DoubleCheck.provider(new ConfigEntityDaoFactory(module, databaseProvider));
        this.apiKeyRepositoryProvider = DoubleCheck.provider(ApiKeyRepositoryFactory.factory);
        ApiKeyInterceptorFactory apiKeyInterceptorFactory = new ApiKeyInterceptorFactory(apiKeyRepositoryProvider);
        // The client and Retrofit providers stay local; only cmApiProvider holds them. The rest of
        // the graph reaches the HTTP stack only through the API service.
        Provider clientProvider = DoubleCheck.provider(new OkHttpClientFactory(module, apiKeyInterceptorFactory));
        Provider retrofitProvider = DoubleCheck.provider(new RetrofitFactory(module, clientProvider));
        this.cmApiProvider = DoubleCheck.provider(new ApiServiceFactory(module, retrofitProvider));
        // Built from the same databaseProvider as configDaoProvider. Use sites cast its value to
        // ConfigDao.
        this.propertyDaoProvider = DoubleCheck.provider(new ConfigDaoFactory(module, databaseProvider));
        // One FirmwareVersionHolder is shared by the cache clearers, the firmware-info use case,
        // the update coordinator and the connector pieces, so they all see the same holder
        // instance.
        this.firmwareInfoRepositoryProvider = DoubleCheck.provider(new FirmwareVersionHolderFactory());
        this.gattRepositoryProvider = DoubleCheck.provider(GattHolderFactory.factory);
        this.descriptorWriteRepositoryProvider = DoubleCheck.provider(DescriptorWriteRepositoryFactoryHolder.factory);
        this.bluetoothConnectionRepositoryProvider = DoubleCheck.provider(BluetoothConnectionRepositoryFactoryHolder.stateFactory);
        this.propertyRepositoryProvider = DoubleCheck.provider(IdentifierStoreFactory.factory);
        this.initializationRepositoryProvider = DoubleCheck.provider(InitializationRepositoryFactoryHolder.serviceFactory);
        this.registryCacheProvider = DoubleCheck.provider(RegistryCacheFactoryHolder.factory);
        this.externalUpdatesRepositoryProvider = DoubleCheck.provider(ExternalUpdatesRepositoryFactory.factory);
        this.propertyInfoRepositoryProvider = DoubleCheck.provider(PropertyStoreFactory.factory);
        this.registryChangeRepositoryProvider = DoubleCheck.provider(RegistryChangeRepositoryFactory.factory);
        // Built before the write and read use-case factories because both take it as their first
        // argument.
        this.characteristicFinderFactory = new CharacteristicFinderFactory(gattRepositoryProvider);
        this.writeRepositoryProvider = DoubleCheck.provider(WriteRepositoryFactoryHolder.factory);
        // Takes the seven stores a CacheClearer receives. The methods below pass the same seven
        // providers in the same order wherever they build a CacheClearer directly.
        CacheClearerFactory cacheClearerFactory = new CacheClearerFactory(firmwareInfoRepositoryProvider, propertyRepositoryProvider, initializationRepositoryProvider, registryCacheProvider, externalUpdatesRepositoryProvider, propertyInfoRepositoryProvider, registryChangeRepositoryProvider);
        this.clearConnectionUseCaseFactory = new ConnectionResetUseCaseFactory(connectionScopeRepositoryProvider, bluetoothConnectionRepositoryProvider, cacheClearerFactory);
        this.characteristicWriteUseCaseFactory = new CharacteristicWriteUseCaseFactory(characteristicFinderFactory, gattRepositoryProvider, writeRepositoryProvider, clearConnectionUseCaseFactory);
        this.channelReceiverProvider = DoubleCheck.provider(ChannelReceiverFactoryHolder.factory);
        this.characteristicReaderFactory = new CharacteristicReaderFactory(characteristicFinderFactory, gattRepositoryProvider, channelReceiverProvider, clearConnectionUseCaseFactory);
        // Scoped even though its inputs are plain factories. The first get() fixes one
        // RegistryLoader holding whatever write and read use cases those factories return at that
        // moment, and later calls reuse it.
        this.registryLoaderProvider = DoubleCheck.provider(new RegistryLoaderFactory(characteristicWriteUseCaseFactory, characteristicReaderFactory));
        this.gattScopeRepositoryProvider = DoubleCheck.provider(GattScopeRepositoryFactory.factory);
        this.firmwareUpdateScopeRepositoryProvider = DoubleCheck.provider(FirmwareUpdateScopeRepositoryFactoryHolder.factory);
        this.firmwareUpdateRepositoryProvider = DoubleCheck.provider(FirmwareUpdateStoreFactoryHolder.factory);
        // Of the seven factories passed to SetFirmwareInfoUseCaseFactory, only nrfVersionFactory
        // and firmwareRegistryFactory take dependencies. They draw on the characteristic reader
        // factory and the registry loader respectively.
        NrfVersionFetcherFactory nrfVersionFactory = new NrfVersionFetcherFactory(characteristicReaderFactory);
        FirmwareRegistryFetcherFactory firmwareRegistryFactory = new FirmwareRegistryFetcherFactory(registryLoaderProvider);
        StmVersionReaderFactory stmVersionFactory = new StmVersionReaderFactory();
        FirmwareTypeReaderFactory firmwareTypeFactory = new FirmwareTypeReaderFactory();
        FirmwareVariantReaderFactory firmwareVariantFactory = new FirmwareVariantReaderFactory();
        BootloaderVersionReaderFactory bootloaderVersionFactory = new BootloaderVersionReaderFactory();
        DtcEnabledCheckerFactory dataToCloudEnabledFactory = new DtcEnabledCheckerFactory();
        // Scoped, so one SetFirmwareInfoUseCase is made on first use and returned to every
        // bleConnector() call.
        this.setFirmwareInfoProvider = DoubleCheck.provider(new SetFirmwareInfoUseCaseFactory(nrfVersionFactory, firmwareRegistryFactory, stmVersionFactory, firmwareTypeFactory, firmwareVariantFactory, bootloaderVersionFactory, dataToCloudEnabledFactory, firmwareInfoRepositoryProvider));
        // SingleCheck caches like DoubleCheck but without locking. Concurrent first calls may each
        // run the factory; after that, one instance is kept.
        Provider contextProvider = SingleCheck.provider(new ContextHolderFactory(contextFactory));
        // The bond use case gets the context twice: once as the raw instance factory and once
        // through the cached ContextHolder provider. moduleConnector() reuses the single cached
        // bond use case.
        this.ensureBondProvider = SingleCheck.provider(new EnsureBondUseCaseFactory(gattRepositoryProvider, contextFactory, contextProvider));
        this.bluetoothStatusRepositoryProvider = DoubleCheck.provider(BooleanSignalFactoryHolder.factory);
        this.connectErrorBusProvider = DoubleCheck.provider(ConnectErrorBusFactory.factory);

    }

    /**
     * Returns a new use case and CacheClearer on each call. Every repository and all seven cleared
     * stores come from scoped providers, so separate instances act on the same state.
     */
    public final ClearConnectionUseCase clearConnectionUseCase() {
        return new ClearConnectionUseCase((ConnectionScopeRepository) connectionScopeRepositoryProvider.get(), (BluetoothConnectionRepository) bluetoothConnectionRepositoryProvider.get(),
                new CacheClearer((FirmwareVersionHolder) firmwareInfoRepositoryProvider.get(), (IdentifierStore) propertyRepositoryProvider.get(), (InitializationRepository) initializationRepositoryProvider.get(), (RegistryCache) registryCacheProvider.get(), (ExternalUpdatesRepository) externalUpdatesRepositoryProvider.get(), (PropertyStore) propertyInfoRepositoryProvider.get(), (RegistryChangeRepository) registryChangeRepositoryProvider.get()));
    }

    /**
     * Passes thirteen collaborators to ModuleConnector. The repositories and the bond use case are
     * shared singletons; the connectors, coordinators, actions and contexts are new on each call.
     */
    public final ModuleConnector moduleConnector() {
        // The adapter is fetched from the context here and again for GattConnectionContext.
        // Nothing in this class caches it between the two calls.
        HwAddressUseCase hwAddressUseCase = new HwAddressUseCase(AppModule.getBluetoothAdapter(context));
        ConnectionDataRepository connectionDataRepository = (ConnectionDataRepository)connectionDataRepositoryProvider.get();
        ConnectionScopeRepository connectionScopeRepository = (ConnectionScopeRepository)connectionScopeRepositoryProvider.get();
        // This BleConnector goes straight to ModuleConnector.
        BleConnector bleConnector = bleConnector();
        
        // Built the same way as the wait use case inside bleConnector(), with its own CacheClearer
        // and registry readers over the shared stores.
        ExternalUpdateWaitUseCase externalUpdateWaitUseCase = new ExternalUpdateWaitUseCase((FirmwareUpdateStore)firmwareUpdateRepositoryProvider.get(), new CacheClearer((FirmwareVersionHolder)firmwareInfoRepositoryProvider.get(), (IdentifierStore)propertyRepositoryProvider.get(), (InitializationRepository)initializationRepositoryProvider.get(), (RegistryCache)registryCacheProvider.get(), (ExternalUpdatesRepository)externalUpdatesRepositoryProvider.get(), (PropertyStore)propertyInfoRepositoryProvider.get(), (RegistryChangeRepository)registryChangeRepositoryProvider.get()), new GetExternalVersionsUseCase((RegistryLoader)registryLoaderProvider.get(), new RegistryValueReader(new CalculateLongValueFromRegistryUseCase()), new CalculateLongValueHolder(new CalculateLongValueFromRegistryUseCase())));

        // Calls bleConnector() again instead of reusing the local one. The coordinator and
        // ModuleConnector therefore hold separate connector graphs that share only scoped state.
        FirmwareUpdateCoordinator firmwareUpdateCoordinator = new FirmwareUpdateCoordinator(externalUpdateWaitUseCase, bleConnector(), (ExternalUpdatesRepository)externalUpdatesRepositoryProvider.get(), (ConnectionScopeRepository)connectionScopeRepositoryProvider.get(), (FirmwareVersionHolder)firmwareInfoRepositoryProvider.get());
        GattScopeRepository gattScopeRepository = (GattScopeRepository)gattScopeRepositoryProvider.get();
        BluetoothConnectionRepository bluetoothConnectionRepository = (BluetoothConnectionRepository)bluetoothConnectionRepositoryProvider.get();
        FirmwareUpdateStore firmwareUpdateRepository = (FirmwareUpdateStore)firmwareUpdateRepositoryProvider.get();
        EnsureBondUseCase ensureBondUseCase = (EnsureBondUseCase)ensureBondProvider.get();
        // Built the same way as the DisconnectDeviceAction inside bleConnector(); the two are
        // distinct objects over the same repositories.
        DisconnectDeviceAction disconnectDeviceAction = new DisconnectDeviceAction((ConnectionDataRepository)connectionDataRepositoryProvider.get(), clearConnectionUseCase(), new GattClearUseCase((GattScopeRepository)gattScopeRepositoryProvider.get(), (GattHolder)gattRepositoryProvider.get()), new FirmwareUpdateScopeCloser((FirmwareUpdateScopeRepository)firmwareUpdateScopeRepositoryProvider.get(), (FirmwareUpdateStore)firmwareUpdateRepositoryProvider.get()));

        // The descriptor-write provider is cast to EventChannelReceiver here, the same type
        // bleConnector() uses for it.
        GattConnectionContext gattConnectionContext = new GattConnectionContext(
        AppModule.getBluetoothAdapter(context), (ConnectionDataRepository)connectionDataRepositoryProvider.get(), context, (ChannelReceiver)channelReceiverProvider.get(), (RegistryChangeRepository)registryChangeRepositoryProvider.get(), (WriteRepository)writeRepositoryProvider.get(), (EventChannelReceiver)descriptorWriteRepositoryProvider.get(), (GattHolder)gattRepositoryProvider.get());
        // clearConnectionUseCase() runs again here, so ModuleConnector's reset use case is a
        // different instance from the one inside disconnectDeviceAction.
        return new ModuleConnector(hwAddressUseCase, connectionDataRepository, connectionScopeRepository, bleConnector, firmwareUpdateCoordinator, gattScopeRepository, bluetoothConnectionRepository, firmwareUpdateRepository, ensureBondUseCase, disconnectDeviceAction, gattConnectionContext, new GattReconnector((GattHolder)gattRepositoryProvider.get()), clearConnectionUseCase());
    }

    /**
     * Each call builds a new observer and a new ObserveCmModuleUseCase. Both read the scoped
     * connection, initialization, update and Bluetooth status stores.
     */
    public final ModuleStateObserver observeCmConnectionStateUseCase() {
        ModuleStateObserver observer = new ModuleStateObserver((BluetoothConnectionRepository) bluetoothConnectionRepositoryProvider.get(), (InitializationRepository) initializationRepositoryProvider.get(), new ObserveCmModuleUseCase((ConnectionDataRepository) connectionDataRepositoryProvider.get(), (GattHolder) gattRepositoryProvider.get(), context), (FirmwareUpdateStore) firmwareUpdateRepositoryProvider.get(), (BooleanSignal) bluetoothStatusRepositoryProvider.get());
        return observer;
    }

    /**
     * Same shape as the CharacteristicWriteUseCaseFactory built in the constructor, but it creates
     * the finder and reset use case directly. Both paths use the same GATT holder and write
     * repository.
     */
    public final CharacteristicWriteUseCase characteristicWriteUseCase() {
        return new CharacteristicWriteUseCase(
        new CharacteristicFinder((GattHolder) gattRepositoryProvider.get()), (GattHolder) gattRepositoryProvider.get(), (WriteRepository) writeRepositoryProvider.get(), clearConnectionUseCase());
    }

    /**
     * The RegistryCache singleton reaches the coordinator twice, directly and through the
     * combined-registry lookup, so both paths see the same cached entries.
     */
    public final PropertyWriteCoordinator propertyWriteCoordinator() {
        return new PropertyWriteCoordinator((RegistryCache) registryCacheProvider.get(),
                new GetCombinedCachedRegistryForWriteIdUseCase((IdentifierStore) propertyRepositoryProvider.get(), (RegistryCache) registryCacheProvider.get()), characteristicWriteUseCase());
    }

    /**
     * Returns a new connector per call, with fresh unscoped helpers throughout. Config validation
     * and refresh each build their own ConfigFetcher over the API and both DAOs. Authentication
     * gets two independent CharacteristicReaders, and several write paths call
     * characteristicWriteUseCase(), each creating its own clear-connection use case.
     * SetFirmwareInfoUseCase, the registry loader and every repository are shared with all other
     * calls.
     */
    public final BleConnector bleConnector() {
        // ConnectionScopeRepository is passed in several places (RegistryRepositories,
        // SdkDependencies, the refresh use case, a top-level argument and DtcBatchSender), and all
        // of them receive the same scoped instance.
        return new BleConnector(
                new BleConfigCacheValidator(
                        (ConfigEntityDao) configDaoProvider.get(),
                         new ConfigFetcher(
                    (FirmwareApi)cmApiProvider.get(), (ConfigEntityDao)configDaoProvider.get(), (ConfigDao)propertyDaoProvider.get()),
                            new FirmwareInfoProvider((FirmwareVersionHolder)firmwareInfoRepositoryProvider.get(), (ConnectionDataRepository)connectionDataRepositoryProvider.get()),
                                new ConfigStore((ConfigEntityDao)configDaoProvider.get())),
                new EnableNotificationsUseCase(
                    (GattHolder)gattRepositoryProvider.get(),
                          new CharacteristicFinder((GattHolder)gattRepositoryProvider.get()),
                               (EventChannelReceiver)descriptorWriteRepositoryProvider.get(),
                                clearConnectionUseCase()),
                new PropertyCacheManager((IdentifierStore)propertyRepositoryProvider.get(),
                        (RegistryLoader)registryLoaderProvider.get(),
                (PropertyStore)propertyInfoRepositoryProvider.get()),
                new RegistryRepositories((ConnectionScopeRepository)connectionScopeRepositoryProvider.get(), (RegistryChangeRepository)registryChangeRepositoryProvider.get(), (RegistryCache)registryCacheProvider.get(), (IdentifierStore)propertyRepositoryProvider.get(), (PropertyStore)propertyInfoRepositoryProvider.get()),
                new DisconnectDeviceAction((ConnectionDataRepository)connectionDataRepositoryProvider.get(), clearConnectionUseCase(), new GattClearUseCase((GattScopeRepository)gattScopeRepositoryProvider.get(), (GattHolder)gattRepositoryProvider.get()), new FirmwareUpdateScopeCloser((FirmwareUpdateScopeRepository)firmwareUpdateScopeRepositoryProvider.get(), (FirmwareUpdateStore)firmwareUpdateRepositoryProvider.get())),
                new SdkDependencies((FirmwareApi)cmApiProvider.get(), (GattHolder)gattRepositoryProvider.get(),
                        (ConnectionDataRepository)connectionDataRepositoryProvider.get(), (FirmwareVersionHolder)firmwareInfoRepositoryProvider.get(),
                        (FirmwareUpdateStore)firmwareUpdateRepositoryProvider.get(),
                        context, (ConnectionScopeRepository)connectionScopeRepositoryProvider.get()), (InitializationRepository)initializationRepositoryProvider.get(),
                new PropertyInfoCacher((PropertyStore)propertyInfoRepositoryProvider.get(),
                        (ConfigDao)propertyDaoProvider.get(), (FirmwareVersionHolder)firmwareInfoRepositoryProvider.get()),
                        new AuthenticateDeviceUseCase(
                        new IsAuthenticatedUseCase(new CharacteristicReader(
                                new CharacteristicFinder(
                                        (GattHolder)gattRepositoryProvider.get()),
                                (GattHolder)gattRepositoryProvider.get(),
                                (ChannelReceiver)channelReceiverProvider.get(), clearConnectionUseCase())),
                                new PublicKeyFetcher(new CharacteristicReader(
                                        new CharacteristicFinder(
                                                (GattHolder)gattRepositoryProvider.get()),
                                        (GattHolder)gattRepositoryProvider.get(),
                                        (ChannelReceiver)channelReceiverProvider.get(), clearConnectionUseCase())),
                                new WriteAuthHashUseCase(characteristicWriteUseCase(), new GetHashKeysUseCase()),
                                (ConnectionDataRepository)connectionDataRepositoryProvider.get()),
                        new ExternalUpdateWaitUseCase((FirmwareUpdateStore)firmwareUpdateRepositoryProvider.get(),
                        new CacheClearer((FirmwareVersionHolder)firmwareInfoRepositoryProvider.get(), (IdentifierStore)propertyRepositoryProvider.get(),
                (InitializationRepository)initializationRepositoryProvider.get(),
                (RegistryCache)registryCacheProvider.get(),
                (ExternalUpdatesRepository)externalUpdatesRepositoryProvider.get(),
                (PropertyStore)propertyInfoRepositoryProvider.get(), (RegistryChangeRepository)registryChangeRepositoryProvider.get()), new GetExternalVersionsUseCase((RegistryLoader)registryLoaderProvider.get(), new RegistryValueReader(new CalculateLongValueFromRegistryUseCase()), new CalculateLongValueHolder(new CalculateLongValueFromRegistryUseCase()))), (SetFirmwareInfoUseCase)setFirmwareInfoProvider.get(),
                new RefreshBleConfigsUseCase((ConfigEntityDao)configDaoProvider.get(), (ConnectionScopeRepository)connectionScopeRepositoryProvider.get(),
                        new ConfigFetcher((FirmwareApi)cmApiProvider.get(), (ConfigEntityDao)configDaoProvider.get(), (ConfigDao)propertyDaoProvider.get())),
               (ConnectionScopeRepository)connectionScopeRepositoryProvider.get(),
               new DtcBatchSender((ConnectionScopeRepository)connectionScopeRepositoryProvider.get(),
               (FirmwareVersionHolder)firmwareInfoRepositoryProvider.get(),
                new SetDtcTimeUseCase(characteristicWriteUseCase()),
                new DataToCloudUseCases(new RegistryBytesReader((RegistryChangeRepository)registryChangeRepositoryProvider.get()), new AwaitDataToCloudControlInfoUseCase((RegistryChangeRepository)registryChangeRepositoryProvider.get(), new CalculateLongValueFromRegistryUseCase())),
                new DtcUploader((ConnectionDataRepository)connectionDataRepositoryProvider.get(), (FirmwareApi)cmApiProvider.get()), new DtcCommandSender(characteristicWriteUseCase()),
                       (FirmwareUpdateStore)firmwareUpdateRepositoryProvider.get()),
               new GattValidator((GattHolder)gattRepositoryProvider.get()));
    }
}
