/*
 * Gets the configs that the DAO reports as expired against StaleConfigLimit and asks ConfigFetcher
 * to fetch each one again.
 */
package unnamed

internal class RefreshBleConfigsUseCase(
    private val configDao: ConfigEntityDao,
    val connectionScopeRepository: ConnectionScopeRepository,
    private val refreshBleConfigForModuleUseCase: ConfigFetcher
) {
    suspend fun refreshBleConfigs() {
        // find all of the BLE configs last refreshed before the stale limit
        configDao.getExpiredConfigs(StaleConfigLimit).let { expiredConfigs ->
            if (expiredConfigs.isNotEmpty()) {
                CmLogger.info("Refreshing old BLE configs")
            }
            // Fetches run one after another in list order, and an empty list means nothing is
            // logged or fetched.
            expiredConfigs.forEach {
                CmLogger.info("Refreshing BLE config for serial ${it.serial}")
                refreshBleConfigForModuleUseCase.fetchConfig(it.toConfigInfo())
            }
        }
    }
}
