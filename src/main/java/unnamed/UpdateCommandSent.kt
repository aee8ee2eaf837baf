package unnamed

/**
 * The update command was sent, or the update needs none.
 */
data object UpdateCommandSent : UpdateCommandResult
