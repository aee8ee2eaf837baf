package unnamed

/**
 * What the GATT connection reports to the connect chain.
 */
sealed interface ConnectionAction
