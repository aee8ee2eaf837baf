/*
 * Holds the module state observer and two property stores; it declares no behavior.
 */
package unnamed

class PropertiesObserver(
    val observeCmConnectionStateUseCase: ModuleStateObserver,
    val propertyRepository: PropertyRepository,
    val propertyInfoRepository: PropertyInfoRepository
)
