/*
 * Gathers firmware details by reading the nRF version and then one registry response whose body
 * all the other readers parse. It builds a FirmwareVersionInfo that includes the caller's external
 * versions, logs it, and hands it to the holder. If either read fails, it logs an error and
 * returns FetchFirmwareInfoFailure without touching the holder. Every parsed value, from firmware
 * type and variant to STM and bootloader versions and the DTC flag, comes from that same body.
 */
package unnamed

@Suppress("ReturnCount")
internal class SetFirmwareInfoUseCase(
    private val getNrfVersionUseCase: NrfVersionFetcher,
    private val requestFirmwareInfoRegistryUseCase: FirmwareRegistryFetcher,
    private val getStmVersionUseCase: StmVersionReader,
    private val getFirmwareTypeUseCase: FirmwareTypeReader,
    private val getFirmwareVariantUseCase: FirmwareVariantReader,
    private val getNrfBootloaderVersionUseCase: BootloaderVersionReader,
    private val getIsDataToCloudEnabledUseCase: DtcEnabledChecker,
    private val firmwareInfoRepository: FirmwareVersionHolder,
) {

    suspend fun fetchFirmwareInfo(
        externalVersions: ExternalVersions,
    ): ConnectStepResult {
        CmLogger.info("Reading firmware info...")

        // Fetch the nRF version first since we can't get firmware info without it.
        val nrfVersion = getNrfVersionUseCase.getNrfVersion()
            ?: run {
                CmLogger.error("Failed to read firmware info: failed to read nRF version")
                return ConnectStepFailure.INSTANCE
            }

        // Fetch the registry response; the remaining values are read from its body.
        val registryData =
            when (val result = requestFirmwareInfoRegistryUseCase.fetchRegistryInfo()) {
                is RegistrySuccess -> result.registry
                // A registry failure returns here, before any body parsing starts.
                else -> {
                    CmLogger.error(
                        "Failed to read firmware info: failed to read firmware info registry",
                    )

                    return ConnectStepFailure.INSTANCE
                }
            }

        // Firmware type and variant are passed by position. The rest are named, and the external
        // versions are copied in unchanged from the argument.
        val firmwareVersionInfo = FirmwareVersionInfo(
            getFirmwareTypeUseCase.readFirmwareType(registryData.body),
            getFirmwareVariantUseCase.readRegistryValue(registryData.body),
            stmVersion = getStmVersionUseCase.parseRegistryValue(registryData.body),
            nrfVersion = nrfVersion,
            nrfBootloaderVersion = getNrfBootloaderVersionUseCase.readBootloaderVersion(
                registryData.body,
            ),
            dataToCloudEnabled = getIsDataToCloudEnabledUseCase.isDtcEnabled(registryData.body),
            externalVersions = externalVersions,
        )

        // The log shows the mapper's available-info form of the collected values.
        CmLogger.info(
            "Retrieved firmware info: ${with(FirmwareInfoMapper) {
                firmwareVersionInfo.toFirmwareInfoAvailable()
            }}",
        )

        AppLogger.logFirmwareInfo(firmwareVersionInfo)

        // The holder is written last and only after both reads succeed. An early failure therefore
        // never replaces stored info with partial data.
        firmwareInfoRepository.setFirmwareVersionInfo(firmwareVersionInfo)
        return SuccessResult.INSTANCE
    }
}
