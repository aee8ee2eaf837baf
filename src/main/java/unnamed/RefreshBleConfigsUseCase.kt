package unnamed

internal class RefreshBleConfigsUseCase(
    private val configDao: EventMarker,
    val connectionScopeRepository: ConnectionScopeRepository,
    private val refreshBleConfigForModuleUseCase: ConfigFetcher
) {
    suspend fun refreshBleConfigs() {
        // find all of the BLE configs last refreshed before the stale limit
        configDao.getExpiredConfigs(StaleConfigLimit).let { config ->
            if (config.isNotEmpty()) {
                CmLogger.info("Refreshing old BLE configs")
            }
            config.forEach {
                CmLogger.info("Refreshing BLE config for serial ${it.serial}")
                refreshBleConfigForModuleUseCase.fetchConfig(it.toConfigInfo())
            }
        }
    }
}
