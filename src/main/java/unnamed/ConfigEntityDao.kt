package unnamed

/**
 * DAO of the `config` table: one cached BLE config per module serial.
 */
interface ConfigEntityDao {
    suspend fun insertConfig(config: ConfigEntity)

    suspend fun delete(config: ConfigEntity)

    suspend fun deleteAll()

    suspend fun deleteOldConfigs(lastRefreshedBefore: Long)

    suspend fun findBySerial(serial: String): ConfigEntity?

    suspend fun getExpiredConfigs(lastRefreshedBefore: Long): List<ConfigEntity>
}
