package unnamed

class PropertyObserver(
    val observeCmConnectionStateUseCase: ModuleStateObserver,
    val propertyRepository: PropertyRepository,
    val propertyInfoRepository: PropertyInfoRepository
)
