package unnamed

/**
 * Зависимости для наблюдения за состоянием подключения и сведениями о свойствах.
 */
internal class ConnectionObserverHolder(
    val observeCmConnectionStateUseCase: ObserveCmConnectionStateUseCase,
    val propertyInfoRepository: PropertyInfoRepository,
)
