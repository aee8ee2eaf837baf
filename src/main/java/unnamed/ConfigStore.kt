/*
 * getConfig suspends until a value is in the conflated channel, which holds only the latest
 * unreceived config.
 */
package unnamed

import kotlinx.coroutines.channels.Channel

internal class ConfigStore(
    private val configDao: ConfigEntityDao
) {
    private val channel = Channel<ConfigEntity?>(capacity = Channel.CONFLATED)

    suspend fun getConfig(): ConfigEntity? {
        return channel.receive()
    }

    // Deletes the configs last refreshed more than 30 days ago.
    suspend operator fun invoke() {
        configDao.deleteOldConfigs(RetentionCutoffs.staleMonthMs)
    }
}
