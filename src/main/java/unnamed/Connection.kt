package unnamed

/**
 * The module component a firmware update is for.
 */
sealed interface Connection

data object StmConnection : Connection

data object NrfSourceType : Connection

data object NrfConnection : Connection

data object Ext1Kind : Connection

data object SourceTypes : Connection
