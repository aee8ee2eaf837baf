package unnamed

/**
 * Русское описание: Хранит репозиторий ошибок подключения.
 */
internal class ConnectionErrorHolder(
    val connectErrorBus: ConnectErrorBus,
)
