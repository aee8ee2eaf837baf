/*
 * Maps a stored config row to ConnectedModuleInfo, dropping lastRefreshed.
 */
package unnamed

internal fun ConfigEntity.toConfigInfo(): ConnectedModuleInfo = ConnectedModuleInfo(
    serial,
    identifier,
    stmVersion,
    nrfVersion
)
