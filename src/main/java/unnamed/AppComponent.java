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
    public final Provider deviceProvider;
    public final Provider settingsProvider;
    public final Factory contextFactory;
    public final Provider storeProvider;
    public final Provider repoProvider;

    public final Provider configProvider;
    public final Provider syncProvider;
    public final Provider cacheProvider;
    public final Provider firmwareVersionProvider;
    public final Provider storageProvider;
    public final Provider mapperProvider;
    public final Provider sessionProvider;
    public final Provider dispatcherProvider;
    public final Provider timerProvider;
    public final Provider clockProvider;
    public final Provider loggerProvider;
    public final Provider networkProvider;
    public final Provider prefsProvider;
    public final Provider writeRepositoryProvider;
    public final Provider channelReceiverProvider;
    public final Provider registryLoaderProvider;
    public final Provider gattScopeProvider;
    public final Provider defaultSessionProvider;
    public final Provider firmwareUpdateProvider;
    public final Provider setFirmwareInfoProvider;
    public final Provider ensureBondProvider;
    public final Provider bluetoothStatusProvider;
    public final Provider singletonProvider;
    public final StorageHelper storageHelper;
    public final SettingsFactory settingsHelper;
    public final CharacteristicWriteUseCaseFactory repoHolder;
    public final CharacteristicReaderFactory readerHolder;

    public AppComponent(AppModule module, Context context) {
        this.context = context;
        this.module = module;
        this.deviceProvider = DoubleCheck.provider(DeviceFactory.factory);
        this.settingsProvider = DoubleCheck.provider(SettingsHolder.factory);
        Factory contextFactory = InstanceFactory.create(context);
        this.contextFactory = contextFactory;
        Provider roomProvider = DoubleCheck.provider(new RoomDatabaseFactory(module, contextFactory));
        this.storeProvider = roomProvider;
        this.repoProvider = DoubleCheck.provider(new DatabaseDaoFactory(module, roomProvider));
        Provider configSource = DoubleCheck.provider(ConfigFactory.factory);
        this.configProvider = configSource;
        CacheFactoryHolder cacheHelper = new CacheFactoryHolder(configSource);
        Provider clientProvider = DoubleCheck.provider(new OkHttpClientFactory(module, cacheHelper));
        Provider retrofitProvider = DoubleCheck.provider(new RetrofitFactory(module, clientProvider));
        this.syncProvider = DoubleCheck.provider(new ApiServiceFactory(module, retrofitProvider));
        Provider storeProvider = this.storeProvider;
        this.cacheProvider = DoubleCheck.provider(new DatabaseDaoFactory2(module, storeProvider));
        this.firmwareVersionProvider = DoubleCheck.provider(FirmwareVersionFactory.factory);
        this.storageProvider = DoubleCheck.provider(StorageFactory.factory);
        this.mapperProvider = DoubleCheck.provider(DescriptorWriteFactoryHolder.factory);
        this.sessionProvider = DoubleCheck.provider(StateModule.stateFactory);
        this.dispatcherProvider = DoubleCheck.provider(DispatcherFactory.factory);
        this.timerProvider = DoubleCheck.provider(TimerFactory.factory);
        this.clockProvider = DoubleCheck.provider(ClockFactory.factory);
        this.loggerProvider = DoubleCheck.provider(LoggerFactory.factory);
        this.networkProvider = DoubleCheck.provider(NetworkFactory.factory);
        this.prefsProvider = DoubleCheck.provider(PrefsFactory.factory);
        Provider storageSource = this.storageProvider;
        StorageHelper storageHelper = new StorageHelper(storageSource);
        this.storageHelper = storageHelper;
        Provider writeRepositorySource = DoubleCheck.provider(ProviderHolder.factory);
        this.writeRepositoryProvider = writeRepositorySource;
        Provider firmwareVersionSource = this.firmwareVersionProvider;
        Provider dispatcherSource = this.dispatcherProvider;
        Provider timerSource = this.timerProvider;
        Provider clockSource = this.clockProvider;
        Provider loggerSource = this.loggerProvider;
        Provider networkSource = this.networkProvider;
        Provider prefsSource = this.prefsProvider;
        StorageBundle storageBundle = new StorageBundle(firmwareVersionSource, dispatcherSource, timerSource, clockSource, loggerSource, networkSource, prefsSource);
        Provider settingsSource = this.settingsProvider;
        Provider sessionSource = this.sessionProvider;
        SettingsFactory settingsFactory = new SettingsFactory(settingsSource, sessionSource, storageBundle);
        this.settingsHelper = settingsFactory;
        StorageHelper storageHelper2 = this.storageHelper;
        Provider storageSource2 = this.storageProvider;
        CharacteristicWriteUseCaseFactory writeUseCaseFactory = new CharacteristicWriteUseCaseFactory(storageHelper2, storageSource2, writeRepositorySource, settingsFactory);
        this.repoHolder = writeUseCaseFactory;
        Provider channelReceiverSource = DoubleCheck.provider(ChannelReceiverFactoryHolder.factory);
        this.channelReceiverProvider = channelReceiverSource;
        StorageHelper storageHelper3 = this.storageHelper;
        Provider storageSource3 = this.storageProvider;
        SettingsFactory settingsFactory2 = this.settingsHelper;
        CharacteristicReaderFactory readerFactory = new CharacteristicReaderFactory(storageHelper3, storageSource3, channelReceiverSource, settingsFactory2);
        this.readerHolder = readerFactory;
        this.registryLoaderProvider = DoubleCheck.provider(new RegistryLoaderFactory(writeUseCaseFactory, readerFactory));
        this.gattScopeProvider = DoubleCheck.provider(GattScopeFactoryHolder.factory);
        this.defaultSessionProvider = DoubleCheck.provider(DefaultSessionFactoryHolder.factory);
        this.firmwareUpdateProvider = DoubleCheck.provider(FirmwareUpdateFactoryHolder.factory);
        CharacteristicReaderFactory readerHolder = this.readerHolder;
        PresetFactory presetFactory = new PresetFactory(readerHolder);
        Provider registryLoaderSource = this.registryLoaderProvider;
        RegistryQueryFactory registryQueryFactory = new RegistryQueryFactory(registryLoaderSource);
        RegistryValueParserFactory registryValueParserFactory = new RegistryValueParserFactory();
        FirmwareInfoReaderFactory firmwareInfoReaderFactory = new FirmwareInfoReaderFactory();
        FirmwareInfoMapperFactory firmwareInfoMapperFactory = new FirmwareInfoMapperFactory();
        FirmwareInfoValidatorFactory firmwareInfoValidatorFactory = new FirmwareInfoValidatorFactory();
        FirmwareInfoWriterFactory firmwareInfoWriterFactory = new FirmwareInfoWriterFactory();
        Provider firmwareVersionSource2 = this.firmwareVersionProvider;
        this.setFirmwareInfoProvider = DoubleCheck.provider(new SetFirmwareInfoUseCaseFactory(presetFactory, registryQueryFactory, registryValueParserFactory, firmwareInfoReaderFactory, firmwareInfoMapperFactory, firmwareInfoValidatorFactory, firmwareInfoWriterFactory, firmwareVersionSource2));
        Factory factory = this.contextFactory;
        Provider contextProvider = SingleCheck.provider(new ContextFactory(factory));
        Provider storageSource4 = this.storageProvider;
        Factory contextFactory2 = this.contextFactory;
        this.ensureBondProvider = SingleCheck.provider(new EnsureBondUseCaseFactory(storageSource4, contextFactory2, contextProvider));
        this.bluetoothStatusProvider = DoubleCheck.provider(BluetoothStatusFactoryHolder.factory);
        this.singletonProvider = DoubleCheck.provider(SingletonFactoryHolder.factory);

    }

    public final RepositoryContext repositoryContext() {
        return new RepositoryContext((ConnectionScopeRepository) settingsProvider.get(), (ConnectionRepository) sessionProvider.get(),
                new RepositorySet((FirmwareVersionHolder) firmwareVersionProvider.get(), (PropertyRepository) dispatcherProvider.get(), (InitializationRepository) timerProvider.get(), (PendingPropertyRepository) clockProvider.get(), (ExternalUpdatesRepository) loggerProvider.get(), (PropertyInfoRepository) networkProvider.get(), (RegistryChangeRepository) prefsProvider.get()));
    }

    public final ConnectCoroutine connectCoroutine() {
        AppComponent appComponent = this;
        AppModule appModule = appComponent.module;
        Context appContext = appComponent.context;
        appModule.getClass();
        HwAddressUseCase hwAddressUseCase = new HwAddressUseCase(AppModule.getBluetoothAdapter(appContext));
        ConnectionDataRepository connectionDataRepository = (ConnectionDataRepository)appComponent.deviceProvider.get();
        ConnectionScopeRepository connectionScopeRepository = (ConnectionScopeRepository)settingsProvider.get();
        BleConnector bleConnector = appComponent.bleConnector();
        
        ExternalUpdateWaitUseCase comp = new ExternalUpdateWaitUseCase((FirmwareUpdateRepository)firmwareUpdateProvider.get(), new RepositorySet((FirmwareVersionHolder)firmwareVersionProvider.get(), (PropertyRepository)dispatcherProvider.get(), (InitializationRepository)timerProvider.get(), (PendingPropertyRepository)clockProvider.get(), (ExternalUpdatesRepository)loggerProvider.get(), (PropertyInfoRepository)appComponent.networkProvider.get(), (RegistryChangeRepository)prefsProvider.get()), new GetExternalVersionsUseCase((RegistryLoader)registryLoaderProvider.get(), new RegistryValueReader(new RegistryValueCalculatorKt()), new CalculateLongValueHolder(new RegistryValueCalculatorKt())));

        ConnectUseCase connectUseCase = new ConnectUseCase(comp, bleConnector(), (ExternalUpdatesRepository)loggerProvider.get(), (ConnectionScopeRepository)settingsProvider.get(), (FirmwareVersionHolder)firmwareVersionProvider.get());
        GattScopeRepository gattScopeRepository = (GattScopeRepository)gattScopeProvider.get();
        ConnectionRepository connectionRepository = (ConnectionRepository)appComponent.sessionProvider.get();
        FirmwareUpdateRepository firmwareUpdateRepository = (FirmwareUpdateRepository)firmwareUpdateProvider.get();
        EnsureBondUseCase ensureBondUseCase = (EnsureBondUseCase)ensureBondProvider.get();
        DisconnectDeviceAction disconnectDeviceAction = new DisconnectDeviceAction((ConnectionDataRepository)appComponent.deviceProvider.get(), appComponent.repositoryContext(), new GattClearUseCase((GattScopeRepository)gattScopeProvider.get(), (GattRepository)storageProvider.get()), new FirmwareUpdateScopeCloser((DefaultSession)defaultSessionProvider.get(), (FirmwareUpdateRepository)firmwareUpdateProvider.get()));
        AppModule appModule2 = appComponent.module;
        Context appContext2 = appComponent.context;
        appModule2.getClass();

        GattConnectionContext gattConnectionContext = new GattConnectionContext(
        AppModule.getBluetoothAdapter(appContext2), (ConnectionDataRepository)appComponent.deviceProvider.get(), appComponent.context, (ChannelReceiver)appComponent.channelReceiverProvider.get(), (RegistryChangeRepository)appComponent.prefsProvider.get(), (WriteRepository)appComponent.writeRepositoryProvider.get(), (DescriptorWriteRepository)appComponent.mapperProvider.get(), (GattRepository)appComponent.storageProvider.get());
        return new ConnectCoroutine(hwAddressUseCase, connectionDataRepository, connectionScopeRepository, bleConnector, connectUseCase, gattScopeRepository, connectionRepository, firmwareUpdateRepository, ensureBondUseCase, disconnectDeviceAction, gattConnectionContext, new GattReconnector((GattRepository)storageProvider.get()), repositoryContext());
    }

    public final ModuleStateObserver moduleStateObserver() {
        ModuleStateObserver observer = new ModuleStateObserver((ConnectionRepository) sessionProvider.get(), (InitializationRepository) timerProvider.get(), new ConnectionDependencies((ConnectionDataRepository) deviceProvider.get(), (GattRepository) storageProvider.get(), context), (FirmwareUpdateRepository) firmwareUpdateProvider.get(), (BluetoothStatusRepository) bluetoothStatusProvider.get());
        return observer;
    }

    public final CharacteristicWriteUseCase characteristicWriteUseCase() {
        return new CharacteristicWriteUseCase(
        new GetServiceCharacteristicUseCase((GattRepository) storageProvider.get()), (GattRepository) storageProvider.get(), (WriteRepository) writeRepositoryProvider.get(), repositoryContext());
    }

    public final PropertyWriteCoordinator propertyWriteCoordinator() {
        return new PropertyWriteCoordinator((PendingPropertyRepository) clockProvider.get(),
                new GetCombinedCachedRegistryForWriteIdUseCase((PropertyRepository) dispatcherProvider.get(), (PendingPropertyRepository) clockProvider.get()), characteristicWriteUseCase());
    }

    public final BleConnector bleConnector() {
        return new BleConnector(
                new BleConfigCacheValidator(
                        (ConfigDao) repoProvider.get(),
                         new ConfigFetcher(
                    (FirmwareApi)syncProvider.get(), (ConfigDao)repoProvider.get(), (CacheDao)cacheProvider.get()),
                            new FirmwareInfoProvider((FirmwareVersionHolder)firmwareVersionProvider.get(), (ConnectionDataRepository)deviceProvider.get()),
                                new ConfigStore((ConfigDao)repoProvider.get())),
                new ConnectionScopeRepositoryHolder(
                    (GattRepository)storageProvider.get(),
                          new GetServiceCharacteristicUseCase((GattRepository)storageProvider.get()),
                               (DescriptorWriteRepository)mapperProvider.get(),
                                repositoryContext()),
                new PropertyCacheManager((PropertyRepository)dispatcherProvider.get(),
                        (RegistryLoader)registryLoaderProvider.get(),
                (PropertyInfoRepository)networkProvider.get()),
                new RegistryRepositories((ConnectionScopeRepository)settingsProvider.get(), (RegistryChangeRepository)prefsProvider.get(), (PendingPropertyRepository)clockProvider.get(), (PropertyRepository)dispatcherProvider.get(), (PropertyInfoRepository)networkProvider.get()),
                new DisconnectDeviceAction((ConnectionDataRepository)deviceProvider.get(), repositoryContext(), new GattClearUseCase((GattScopeRepository)gattScopeProvider.get(), (GattRepository)storageProvider.get()), new FirmwareUpdateScopeCloser((DefaultSession)defaultSessionProvider.get(), (FirmwareUpdateRepository)firmwareUpdateProvider.get())),
                new SdkDependencies((FirmwareApi)syncProvider.get(), (GattRepository)storageProvider.get(),
                        (ConnectionDataRepository)deviceProvider.get(), (FirmwareVersionHolder)firmwareVersionProvider.get(),
                        (FirmwareUpdateRepository)firmwareUpdateProvider.get(),
                        context, (ConnectionScopeRepository)settingsProvider.get()), (InitializationRepository)timerProvider.get(),
                new PropertyInfoCacher((PropertyInfoRepository)networkProvider.get(),
                        (CacheDao)cacheProvider.get(), (FirmwareVersionHolder)firmwareVersionProvider.get()),
                        new AuthenticationUseCases(
                        new IsAuthenticatedUseCase(new CharacteristicReader(
                                new GetServiceCharacteristicUseCase(
                                        (GattRepository)storageProvider.get()),
                                (GattRepository)storageProvider.get(),
                                (ChannelReceiver)channelReceiverProvider.get(), repositoryContext())),
                                new PublicKeyFetcher(new CharacteristicReader(
                                        new GetServiceCharacteristicUseCase(
                                                (GattRepository)storageProvider.get()),
                                        (GattRepository)storageProvider.get(),
                                        (ChannelReceiver)channelReceiverProvider.get(), repositoryContext())),
                                new AuthenticationWriter(characteristicWriteUseCase(), new Placeholder()),
                                (ConnectionDataRepository)deviceProvider.get()),
                        new ExternalUpdateWaitUseCase((FirmwareUpdateRepository)firmwareUpdateProvider.get(),
                        new RepositorySet((FirmwareVersionHolder)firmwareVersionProvider.get(), (PropertyRepository)dispatcherProvider.get(),
                (InitializationRepository)timerProvider.get(),
                (PendingPropertyRepository)clockProvider.get(),
                (ExternalUpdatesRepository)loggerProvider.get(),
                (PropertyInfoRepository)networkProvider.get(), (RegistryChangeRepository)prefsProvider.get()), new GetExternalVersionsUseCase((RegistryLoader)registryLoaderProvider.get(), new RegistryValueReader(new RegistryValueCalculatorKt()), new CalculateLongValueHolder(new RegistryValueCalculatorKt()))), (SetFirmwareInfoUseCase)setFirmwareInfoProvider.get(),
                new SettingsUseCase((ConfigDao)repoProvider.get(), (ConnectionScopeRepository)settingsProvider.get(),
                        new ConfigFetcher((FirmwareApi)syncProvider.get(), (ConfigDao)repoProvider.get(), (CacheDao)cacheProvider.get())),
               (ConnectionScopeRepository)settingsProvider.get(),
               new DeviceSyncCoordinator((ConnectionScopeRepository)settingsProvider.get(),
               (FirmwareVersionHolder)firmwareVersionProvider.get(),
                new CommandWriter(characteristicWriteUseCase()),
                new DataToCloudUseCases(new RegistryChangeReader((RegistryChangeRepository)prefsProvider.get()), new RegistryChangeValueUseCase((RegistryChangeRepository)prefsProvider.get(), new RegistryValueCalculatorKt())),
                new DtcUploader((ConnectionDataRepository)deviceProvider.get(), (FirmwareApi)syncProvider.get()), new ConfigWriter(characteristicWriteUseCase()),
                       (FirmwareUpdateRepository)firmwareUpdateProvider.get()),
               new GattValidator((GattRepository)storageProvider.get()));
    }
}
