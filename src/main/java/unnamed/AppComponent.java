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
    public final Context context;
    public final AppModule module;
    public final Provider<ConnectionDataRepository> connectionDataRepositoryProvider;
    public final Provider settingsProvider;
    public final Factory contextFactory;
    public final Provider storeProvider;
    public final Provider<EventMarker> configDaoProvider;

    public final Provider<ApiKeyRepository> apiKeyRepositoryProvider;
    public final Provider<FirmwareApi> cmApiProvider;
    public final Provider cacheProvider;
    public final Provider<FirmwareVersionHolder> firmwareInfoRepositoryProvider;
    public final Provider<GattHolder> gattRepositoryProvider;
    public final Provider mapperProvider;
    public final Provider sessionProvider;
    public final Provider<IdentifierStore> propertyRepositoryProvider;
    public final Provider timerProvider;
    public final Provider clockProvider;
    public final Provider<ExternalUpdatesRepository> externalUpdatesRepositoryProvider;
    public final Provider<PropertyStore> propertyInfoRepositoryProvider;
    public final Provider prefsProvider;
    public final Provider writeRepositoryProvider;
    public final Provider channelReceiverProvider;
    public final Provider registryLoaderProvider;
    public final Provider<GattScopeRepository> gattScopeRepositoryProvider;
    public final Provider<DefaultSession> defaultSessionProvider;
    public final Provider<FirmwareUpdateStore> firmwareUpdateRepositoryProvider;
    public final Provider setFirmwareInfoProvider;
    public final Provider ensureBondProvider;
    public final Provider<BooleanSignal> bluetoothStatusRepositoryProvider;
    public final Provider<ConnectErrorBus> connectErrorBusProvider;
    public final TransportFactory storageHelper;
    public final ConnectionResetUseCaseFactory settingsHelper;
    public final CharacteristicWriteUseCaseFactory repoHolder;
    public final CharacteristicReaderFactory readerHolder;

    public AppComponent(AppModule module, Context context) {
        this.context = context;
        this.module = module;
        this.connectionDataRepositoryProvider = DoubleCheck.provider(ConnectionDataRepositoryFactory.factory);
        this.settingsProvider = DoubleCheck.provider(ConnectionScopeRepositoryFactory.factory);
        Factory contextFactory = InstanceFactory.create(context);
        this.contextFactory = contextFactory;
        Provider roomProvider = DoubleCheck.provider(new RoomDatabaseFactory(module, contextFactory));
        this.storeProvider = roomProvider;
        this.configDaoProvider = DoubleCheck.provider(new DatabaseDaoFactory(module, roomProvider));
        Provider configSource = DoubleCheck.provider(ApiKeyRepositoryFactory.factory);
        this.apiKeyRepositoryProvider = configSource;
        ApiKeyInterceptorFactory cacheHelper = new ApiKeyInterceptorFactory(configSource);
        Provider clientProvider = DoubleCheck.provider(new OkHttpClientFactory(module, cacheHelper));
        Provider retrofitProvider = DoubleCheck.provider(new RetrofitFactory(module, clientProvider));
        this.cmApiProvider = DoubleCheck.provider(new ApiServiceFactory(module, retrofitProvider));
        Provider storeProvider = this.storeProvider;
        this.cacheProvider = DoubleCheck.provider(new DatabaseDaoFactory2(module, storeProvider));
        this.firmwareInfoRepositoryProvider = DoubleCheck.provider(new FirmwareVersionHolderFactory());
        this.gattRepositoryProvider = DoubleCheck.provider(GattHolderFactory.factory);
        this.mapperProvider = DoubleCheck.provider(DescriptorWriteRepositoryFactoryHolder.factory);
        this.sessionProvider = DoubleCheck.provider(StateModule.stateFactory);
        this.propertyRepositoryProvider = DoubleCheck.provider(IdentifierStoreFactory.factory);
        this.timerProvider = DoubleCheck.provider(ServiceFactoryHolder.serviceFactory);
        this.clockProvider = DoubleCheck.provider(RegistryCacheFactoryHolder.factory);
        this.externalUpdatesRepositoryProvider = DoubleCheck.provider(ExternalUpdatesRepositoryFactory.factory);
        this.propertyInfoRepositoryProvider = DoubleCheck.provider(PropertyStoreFactory.factory);
        this.prefsProvider = DoubleCheck.provider(RegistryChangeRepositoryFactory.factory);
        Provider storageSource = this.gattRepositoryProvider;
        TransportFactory storageHelper = new TransportFactory(storageSource);
        this.storageHelper = storageHelper;
        Provider writeRepositorySource = DoubleCheck.provider(ProviderHolder.factory);
        this.writeRepositoryProvider = writeRepositorySource;
        Provider firmwareVersionSource = this.firmwareInfoRepositoryProvider;
        Provider dispatcherSource = this.propertyRepositoryProvider;
        Provider timerSource = this.timerProvider;
        Provider clockSource = this.clockProvider;
        Provider loggerSource = this.externalUpdatesRepositoryProvider;
        Provider networkSource = this.propertyInfoRepositoryProvider;
        Provider prefsSource = this.prefsProvider;
        CacheClearerFactory storageBundle = new CacheClearerFactory(firmwareVersionSource, dispatcherSource, timerSource, clockSource, loggerSource, networkSource, prefsSource);
        Provider settingsSource = this.settingsProvider;
        Provider sessionSource = this.sessionProvider;
        ConnectionResetUseCaseFactory settingsFactory = new ConnectionResetUseCaseFactory(settingsSource, sessionSource, storageBundle);
        this.settingsHelper = settingsFactory;
        TransportFactory storageHelper2 = this.storageHelper;
        Provider storageSource2 = this.gattRepositoryProvider;
        CharacteristicWriteUseCaseFactory writeUseCaseFactory = new CharacteristicWriteUseCaseFactory(storageHelper2, storageSource2, writeRepositorySource, settingsFactory);
        this.repoHolder = writeUseCaseFactory;
        Provider channelReceiverSource = DoubleCheck.provider(ChannelReceiverFactoryHolder.factory);
        this.channelReceiverProvider = channelReceiverSource;
        TransportFactory storageHelper3 = this.storageHelper;
        Provider storageSource3 = this.gattRepositoryProvider;
        ConnectionResetUseCaseFactory settingsFactory2 = this.settingsHelper;
        CharacteristicReaderFactory readerFactory = new CharacteristicReaderFactory(storageHelper3, storageSource3, channelReceiverSource, settingsFactory2);
        this.readerHolder = readerFactory;
        this.registryLoaderProvider = DoubleCheck.provider(new RegistryLoaderFactory(writeUseCaseFactory, readerFactory));
        this.gattScopeRepositoryProvider = DoubleCheck.provider(GattScopeRepositoryFactory.factory);
        this.defaultSessionProvider = DoubleCheck.provider(DefaultSessionFactoryHolder.factory);
        this.firmwareUpdateRepositoryProvider = DoubleCheck.provider(FirmwareUpdateStoreFactoryHolder.factory);
        CharacteristicReaderFactory readerHolder = this.readerHolder;
        NrfVersionFetcherFactory presetFactory = new NrfVersionFetcherFactory(readerHolder);
        Provider registryLoaderSource = this.registryLoaderProvider;
        FirmwareRegistryFetcherFactory registryQueryFactory = new FirmwareRegistryFetcherFactory(registryLoaderSource);
        RegistryValueParserFactory registryValueParserFactory = new RegistryValueParserFactory();
        RegistryValueReader2Factory firmwareInfoReaderFactory = new RegistryValueReader2Factory();
        RegistryValueReader3Factory firmwareInfoMapperFactory = new RegistryValueReader3Factory();
        BootloaderVersionReaderFactory firmwareInfoValidatorFactory = new BootloaderVersionReaderFactory();
        DtcEnabledCheckerFactory firmwareInfoWriterFactory = new DtcEnabledCheckerFactory();
        Provider firmwareVersionSource2 = this.firmwareInfoRepositoryProvider;
        this.setFirmwareInfoProvider = DoubleCheck.provider(new SetFirmwareInfoUseCaseFactory(presetFactory, registryQueryFactory, registryValueParserFactory, firmwareInfoReaderFactory, firmwareInfoMapperFactory, firmwareInfoValidatorFactory, firmwareInfoWriterFactory, firmwareVersionSource2));
        Factory factory = this.contextFactory;
        Provider contextProvider = SingleCheck.provider(new ContextFactory(factory));
        Provider storageSource4 = this.gattRepositoryProvider;
        Factory contextFactory2 = this.contextFactory;
        this.ensureBondProvider = SingleCheck.provider(new EnsureBondUseCaseFactory(storageSource4, contextFactory2, contextProvider));
        this.bluetoothStatusRepositoryProvider = DoubleCheck.provider(BooleanSignalFactoryHolder.factory);
        this.connectErrorBusProvider = DoubleCheck.provider(ConnectErrorBusFactory.factory);

    }

    public final ClearConnectionUseCase connectionMutex() {
        return new ClearConnectionUseCase((ConnectionScopeRepository) settingsProvider.get(), (BluetoothConnectionRepository) sessionProvider.get(),
                new CacheClearer((FirmwareVersionHolder) firmwareInfoRepositoryProvider.get(), (IdentifierStore) propertyRepositoryProvider.get(), (InitializationRepository) timerProvider.get(), (RegistryCache) clockProvider.get(), (ExternalUpdatesRepository) externalUpdatesRepositoryProvider.get(), (PropertyStore) propertyInfoRepositoryProvider.get(), (RegistryChangeRepository) prefsProvider.get()));
    }

    public final ModuleConnector connectionObserver() {
        AppComponent appComponent = this;
        AppModule appModule = appComponent.module;
        Context appContext = appComponent.context;
        appModule.getClass();
        HwAddressUseCase hwAddressUseCase = new HwAddressUseCase(AppModule.getBluetoothAdapter(appContext));
        ConnectionDataRepository connectionDataRepository = (ConnectionDataRepository)appComponent.connectionDataRepositoryProvider.get();
        ConnectionScopeRepository connectionScopeRepository = (ConnectionScopeRepository)settingsProvider.get();
        BleConnector bleConnector = appComponent.bleConnector();
        
        ExternalUpdateWaitUseCase comp = new ExternalUpdateWaitUseCase((FirmwareUpdateStore)firmwareUpdateRepositoryProvider.get(), new CacheClearer((FirmwareVersionHolder)firmwareInfoRepositoryProvider.get(), (IdentifierStore)propertyRepositoryProvider.get(), (InitializationRepository)timerProvider.get(), (RegistryCache)clockProvider.get(), (ExternalUpdatesRepository)externalUpdatesRepositoryProvider.get(), (PropertyStore)appComponent.propertyInfoRepositoryProvider.get(), (RegistryChangeRepository)prefsProvider.get()), new GetExternalVersionsUseCase((RegistryLoader)registryLoaderProvider.get(), new RegistryValueReader(new CalculateLongValueFromRegistryUseCase()), new CalculateLongValueHolder(new CalculateLongValueFromRegistryUseCase())));

        FirmwareUpdateCoordinator connectUseCase = new FirmwareUpdateCoordinator(comp, bleConnector(), (ExternalUpdatesRepository)externalUpdatesRepositoryProvider.get(), (ConnectionScopeRepository)settingsProvider.get(), (FirmwareVersionHolder)firmwareInfoRepositoryProvider.get());
        GattScopeRepository gattScopeRepository = (GattScopeRepository)gattScopeRepositoryProvider.get();
        BluetoothConnectionRepository connectionRepository = (BluetoothConnectionRepository)appComponent.sessionProvider.get();
        FirmwareUpdateStore firmwareUpdateRepository = (FirmwareUpdateStore)firmwareUpdateRepositoryProvider.get();
        EnsureBondUseCase ensureBondUseCase = (EnsureBondUseCase)ensureBondProvider.get();
        DisconnectDeviceAction disconnectDeviceAction = new DisconnectDeviceAction((ConnectionDataRepository)appComponent.connectionDataRepositoryProvider.get(), appComponent.connectionMutex(), new GattClearUseCase((GattScopeRepository)gattScopeRepositoryProvider.get(), (GattHolder)gattRepositoryProvider.get()), new FirmwareUpdateScopeCloser((DefaultSession)defaultSessionProvider.get(), (FirmwareUpdateStore)firmwareUpdateRepositoryProvider.get()));
        AppModule appModule2 = appComponent.module;
        Context appContext2 = appComponent.context;
        appModule2.getClass();

        GattConnectionContext gattConnectionContext = new GattConnectionContext(
        AppModule.getBluetoothAdapter(appContext2), (ConnectionDataRepository)appComponent.connectionDataRepositoryProvider.get(), appComponent.context, (ChannelReceiver)appComponent.channelReceiverProvider.get(), (RegistryChangeRepository)appComponent.prefsProvider.get(), (WriteRepository)appComponent.writeRepositoryProvider.get(), (EventChannelReceiver)appComponent.mapperProvider.get(), (GattHolder)appComponent.gattRepositoryProvider.get());
        return new ModuleConnector(hwAddressUseCase, connectionDataRepository, connectionScopeRepository, bleConnector, connectUseCase, gattScopeRepository, connectionRepository, firmwareUpdateRepository, ensureBondUseCase, disconnectDeviceAction, gattConnectionContext, new GattReconnector((GattHolder)gattRepositoryProvider.get()), connectionMutex());
    }

    public final ModuleStateObserver observeCmConnectionStateUseCase() {
        ModuleStateObserver observer = new ModuleStateObserver((BluetoothConnectionRepository) sessionProvider.get(), (InitializationRepository) timerProvider.get(), new ConnectionDependencies((ConnectionDataRepository) connectionDataRepositoryProvider.get(), (GattHolder) gattRepositoryProvider.get(), context), (FirmwareUpdateStore) firmwareUpdateRepositoryProvider.get(), (BooleanSignal) bluetoothStatusRepositoryProvider.get());
        return observer;
    }

    public final CharacteristicWriteUseCase characteristicWriteUseCase() {
        return new CharacteristicWriteUseCase(
        new Transport((GattHolder) gattRepositoryProvider.get()), (GattHolder) gattRepositoryProvider.get(), (WriteRepository) writeRepositoryProvider.get(), connectionMutex());
    }

    public final PropertyWriteCoordinator propertyWriteCoordinator() {
        return new PropertyWriteCoordinator((RegistryCache) clockProvider.get(),
                new GetCombinedCachedRegistryForWriteIdUseCase((IdentifierStore) propertyRepositoryProvider.get(), (RegistryCache) clockProvider.get()), characteristicWriteUseCase());
    }

    public final BleConnector bleConnector() {
        return new BleConnector(
                new BleConfigCacheValidator(
                        (EventMarker) configDaoProvider.get(),
                         new ConfigFetcher(
                    (FirmwareApi)cmApiProvider.get(), (EventMarker)configDaoProvider.get(), (ConfigDao)cacheProvider.get()),
                            new FirmwareInfoProvider((FirmwareVersionHolder)firmwareInfoRepositoryProvider.get(), (ConnectionDataRepository)connectionDataRepositoryProvider.get()),
                                new ConfigStore((EventMarker)configDaoProvider.get())),
                new EnableNotificationsUseCase(
                    (GattHolder)gattRepositoryProvider.get(),
                          new Transport((GattHolder)gattRepositoryProvider.get()),
                               (EventChannelReceiver)mapperProvider.get(),
                                connectionMutex()),
                new PropertyCacheManager((IdentifierStore)propertyRepositoryProvider.get(),
                        (RegistryLoader)registryLoaderProvider.get(),
                (PropertyStore)propertyInfoRepositoryProvider.get()),
                new RegistryRepositories((ConnectionScopeRepository)settingsProvider.get(), (RegistryChangeRepository)prefsProvider.get(), (RegistryCache)clockProvider.get(), (IdentifierStore)propertyRepositoryProvider.get(), (PropertyStore)propertyInfoRepositoryProvider.get()),
                new DisconnectDeviceAction((ConnectionDataRepository)connectionDataRepositoryProvider.get(), connectionMutex(), new GattClearUseCase((GattScopeRepository)gattScopeRepositoryProvider.get(), (GattHolder)gattRepositoryProvider.get()), new FirmwareUpdateScopeCloser((DefaultSession)defaultSessionProvider.get(), (FirmwareUpdateStore)firmwareUpdateRepositoryProvider.get())),
                new SdkDependencies((FirmwareApi)cmApiProvider.get(), (GattHolder)gattRepositoryProvider.get(),
                        (ConnectionDataRepository)connectionDataRepositoryProvider.get(), (FirmwareVersionHolder)firmwareInfoRepositoryProvider.get(),
                        (FirmwareUpdateStore)firmwareUpdateRepositoryProvider.get(),
                        context, (ConnectionScopeRepository)settingsProvider.get()), (InitializationRepository)timerProvider.get(),
                new PropertyInfoCacher((PropertyStore)propertyInfoRepositoryProvider.get(),
                        (ConfigDao)cacheProvider.get(), (FirmwareVersionHolder)firmwareInfoRepositoryProvider.get()),
                        new AuthenticateDeviceUseCase(
                        new IsAuthenticatedUseCase(new CharacteristicReader(
                                new Transport(
                                        (GattHolder)gattRepositoryProvider.get()),
                                (GattHolder)gattRepositoryProvider.get(),
                                (ChannelReceiver)channelReceiverProvider.get(), connectionMutex())),
                                new PublicKeyFetcher(new CharacteristicReader(
                                        new Transport(
                                                (GattHolder)gattRepositoryProvider.get()),
                                        (GattHolder)gattRepositoryProvider.get(),
                                        (ChannelReceiver)channelReceiverProvider.get(), connectionMutex())),
                                new WriteAuthHashUseCase(characteristicWriteUseCase(), new Placeholder()),
                                (ConnectionDataRepository)connectionDataRepositoryProvider.get()),
                        new ExternalUpdateWaitUseCase((FirmwareUpdateStore)firmwareUpdateRepositoryProvider.get(),
                        new CacheClearer((FirmwareVersionHolder)firmwareInfoRepositoryProvider.get(), (IdentifierStore)propertyRepositoryProvider.get(),
                (InitializationRepository)timerProvider.get(),
                (RegistryCache)clockProvider.get(),
                (ExternalUpdatesRepository)externalUpdatesRepositoryProvider.get(),
                (PropertyStore)propertyInfoRepositoryProvider.get(), (RegistryChangeRepository)prefsProvider.get()), new GetExternalVersionsUseCase((RegistryLoader)registryLoaderProvider.get(), new RegistryValueReader(new CalculateLongValueFromRegistryUseCase()), new CalculateLongValueHolder(new CalculateLongValueFromRegistryUseCase()))), (SetFirmwareInfoUseCase)setFirmwareInfoProvider.get(),
                new RefreshBleConfigsUseCase((EventMarker)configDaoProvider.get(), (ConnectionScopeRepository)settingsProvider.get(),
                        new ConfigFetcher((FirmwareApi)cmApiProvider.get(), (EventMarker)configDaoProvider.get(), (ConfigDao)cacheProvider.get())),
               (ConnectionScopeRepository)settingsProvider.get(),
               new DtcBatchSender((ConnectionScopeRepository)settingsProvider.get(),
               (FirmwareVersionHolder)firmwareInfoRepositoryProvider.get(),
                new SetDtcTimeUseCase(characteristicWriteUseCase()),
                new DataToCloudUseCases(new RegistryBytesReader((RegistryChangeRepository)prefsProvider.get()), new AwaitDataToCloudControlInfoUseCase((RegistryChangeRepository)prefsProvider.get(), new CalculateLongValueFromRegistryUseCase())),
                new DtcUploader((ConnectionDataRepository)connectionDataRepositoryProvider.get(), (FirmwareApi)cmApiProvider.get()), new DtcCommandSender(characteristicWriteUseCase()),
                       (FirmwareUpdateStore)firmwareUpdateRepositoryProvider.get()),
               new GattValidator((GattHolder)gattRepositoryProvider.get()));
    }
}
