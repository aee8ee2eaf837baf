package unnamed

/**
 * Хранит репозиторий ошибок подключения.
 */
internal class ConnectionErrorHolder(
    val connectErrorBus: ConnectErrorBus,
)
