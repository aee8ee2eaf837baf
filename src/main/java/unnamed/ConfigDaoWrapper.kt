package unnamed

internal class ConfigDaoWrapper(configDao: EventMarker) {
    val configDao: EventMarker = configDao
}
