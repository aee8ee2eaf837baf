/*
 * Sealed firmware update states; the idle and external-component-updating states are declared
 * here.
 */
package unnamed

sealed interface FirmwareUpdateState

data object FirmwareUpdateIdle : FirmwareUpdateState

data object ExternalComponentUpdating : FirmwareUpdateState
