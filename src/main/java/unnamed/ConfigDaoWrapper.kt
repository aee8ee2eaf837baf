package unnamed

internal class ConfigDaoWrapper(configDao: EventMarker) {
    private val configDao: EventMarker = configDao
}
