package unnamed

import java.util.concurrent.TimeUnit

/**
 * Configs last refreshed before this time (one day ago) are refreshed after a connect; those
 * older than [RetentionCutoffs.staleMonthMs] are deleted instead.
 */
val StaleConfigLimit: Long
    get() = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(1)
