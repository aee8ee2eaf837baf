package unnamed

/**
 * DAO of the `property` table: the property definitions of each cached config.
 */
interface ConfigDao {
    suspend fun insertConfigs(properties: List<PropertyInfoEntity>)

    suspend fun getPropertiesByConfigId(configId: String): List<PropertyInfoEntity>
}
