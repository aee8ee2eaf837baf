package unnamed

/**
 * The module component a firmware update is for.
 */
sealed interface FirmwareUpdateType

data object StmConnection : FirmwareUpdateType

data object NrfSourceType : FirmwareUpdateType

data object NrfConnection : FirmwareUpdateType

data object Ext1Kind : FirmwareUpdateType

data object SourceTypes : FirmwareUpdateType
