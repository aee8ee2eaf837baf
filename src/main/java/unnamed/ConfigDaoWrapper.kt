/*
 * Holds a ConfigEntityDao and exposes it unchanged as a public property.
 */
package unnamed

internal class ConfigDaoWrapper(configDao: ConfigEntityDao) {
    val configDao: ConfigEntityDao = configDao
}
