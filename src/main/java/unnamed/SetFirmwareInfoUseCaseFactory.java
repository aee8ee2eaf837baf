/*
 * Dagger factory for SetFirmwareInfoUseCase. It keeps eight untyped providers, and on each get it
 * asks every one of them for an instance and casts it to the matching constructor type. Nothing is
 * cached here, so each get builds a new use case; whether its dependencies are shared depends on
 * the providers.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetFirmwareInfoUseCaseFactory implements Factory<SetFirmwareInfoUseCase> {
    public final Provider nrfVersionProvider;
    public final Provider firmwareRegistryProvider;
    public final Provider stmVersionProvider;
    public final Provider firmwareTypeProvider;
    public final Provider firmwareVariantProvider;
    public final Provider bootloaderVersionProvider;
    public final Provider dataToCloudEnabledProvider;
    public final Provider firmwareInfoRepositoryProvider;

    /**
     * Argument order must match the casts in get. The first provider must yield an
     * NrfVersionFetcher, the second a FirmwareRegistryFetcher, and so on; otherwise get fails with
     * ClassCastException.
     */
    public SetFirmwareInfoUseCaseFactory(Provider nrfVersionProvider, Provider firmwareRegistryProvider, Provider stmVersionProvider,
                                         Provider firmwareTypeProvider, Provider firmwareVariantProvider, Provider bootloaderVersionProvider,
                                         Provider dataToCloudEnabledProvider, Provider firmwareInfoRepositoryProvider) {
        this.nrfVersionProvider = nrfVersionProvider;
        this.firmwareRegistryProvider = firmwareRegistryProvider;
        this.stmVersionProvider = stmVersionProvider;
        this.firmwareTypeProvider = firmwareTypeProvider;
        this.firmwareVariantProvider = firmwareVariantProvider;
        this.bootloaderVersionProvider = bootloaderVersionProvider;
        this.dataToCloudEnabledProvider = dataToCloudEnabledProvider;
        this.firmwareInfoRepositoryProvider = firmwareInfoRepositoryProvider;
    }

    @Override
    public final SetFirmwareInfoUseCase get() {
        // The data-to-cloud provider is cast to DtcEnabledChecker, and the firmware info
        // repository provider is cast to FirmwareVersionHolder.
        return new SetFirmwareInfoUseCase((NrfVersionFetcher) nrfVersionProvider.get(), (FirmwareRegistryFetcher) firmwareRegistryProvider.get(),
                (StmVersionReader) stmVersionProvider.get(), (FirmwareTypeReader) firmwareTypeProvider.get(),
                (FirmwareVariantReader) firmwareVariantProvider.get(), (BootloaderVersionReader) bootloaderVersionProvider.get(),
                (DtcEnabledChecker) dataToCloudEnabledProvider.get(), (FirmwareVersionHolder) firmwareInfoRepositoryProvider.get());
    }
}
