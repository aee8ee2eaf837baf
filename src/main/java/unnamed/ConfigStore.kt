package unnamed

internal class ConfigStore(
    private val configDao: EventMarker
)
