package unnamed

sealed interface FetchStatus

data object FirmwareUpdateIdle : FetchStatus

data object FirmwareUpdateNone : FetchStatus
