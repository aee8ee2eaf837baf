package unnamed

/**
 * No external update is running any more; carries the external versions read last.
 */
sealed interface UpdateState : ExternalUpdateResult {
    val externalVersions: ExternalVersions
}
